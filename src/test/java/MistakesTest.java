/*
 * Checks that OK with an empty name keeps the name form open and stores nothing, and that Cancel
 * then returns to the menu with the default table.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MistakesTest {
    @Test
    public void anEmptyNameDoesNothingAndCancelSavesNothing() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        Phone.playToGameOver(15);
        Phone.enterName(Phone.SELECT, "");
        // The MIDlet stays in state 13 with the same form shown.
        assertEquals(13, FrankySinghInAgra_N60.state);
        assertEquals(midlet.enterName, Phone.current());
        assertNull(SaveGame.getGameData());

        Phone.command(midlet.enterName, "Cancel");
        assertEquals(2, FrankySinghInAgra_N60.state);
        Phone.shows(midlet.intro);
        assertNull(SaveGame.getGameData());
        // Nothing was stored, so the first row is still the default.
        assertEquals("A.Hopkins", midlet.topNames[0]);
    }
}
