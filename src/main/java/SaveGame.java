import javax.microedition.rms.RecordStore;

/**
 * SaveGame keeps the Top Score table in a record store, so that it outlives the MIDlet.
 * The table is the one string that Entername builds and readTable reads:
 * name@score/name*score~name^score(name)score!name#score%name&score
 */
public class SaveGame {

	/**
	 * The record store name; a different name would open a different, empty store and lose the
	 * saved table.
	 */
	static final String STORE = "FrankySinghInAgra";

	// Stores the table, in place of the one stored before
	public static void saveGame(String data) {
		try {
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			try {
				byte[] b = data.getBytes("UTF-8");
				// The table always lives in record 1, the first ID addRecord gives in a new store;
				// later saves overwrite it instead of adding records.
				if (rs.getNumRecords() == 0) rs.addRecord(b, 0, b.length);
				else rs.setRecord(1, b, 0, b.length);
			} finally {
				// Closed in finally so the open store is released even when writing fails.
				rs.closeRecordStore();
			}
		} catch (Exception e) {
			System.out.println("Here is an exception in saving Game settings" + e);
		}
	}

	// The table last stored, or null before anything was stored
	public static String getGameData() {
		try {
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			try {
				return (rs.getNumRecords() == 0) ? null : new String(rs.getRecord(1), "UTF-8");
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
			System.out.println("Here is an exception in reading Game settings" + e);
			// Any failure reads the same as an empty store: no table.
			return null;
		}
	}
}
