/*
 * The right soft key pauses the game so its time stops and resumes it, and a pauseApp from the
 * phone stops the timer until startApp, when the game screen comes back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class PauseTest {
    @Test
    public void rightSoftKeyPausesTheGameAndResumesIt() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        Phone.key(midlet.intro, Canvas.FIRE);
        Phone.shows(midlet.gameCanvas);
        Phone.waitFor(() -> midlet.time > 0);
        Phone.keyCode(midlet.gameCanvas, Phone.RIGHT_SOFT);
        assertTrue(midlet.checkPause);
        assertTrue(Phone.shown(midlet.gameCanvas).contains("PAUSED"));
        int time = midlet.time;
        // Half a second with time unchanged shows the game loop does not advance while paused.
        Thread.sleep(500);
        assertEquals("the game stands still", time, midlet.time);
        Phone.keyCode(midlet.gameCanvas, Phone.RIGHT_SOFT);
        Phone.waitFor(() -> midlet.time > time);
        assertEquals(20, FrankySinghInAgra_N60.state);

        // The phone pauses the MIDlet (a call comes in): no timer runs; on resume the game goes on, on its screen
        MIDletAccess phone = MIDletBridge.getMIDletAccess(midlet);
        phone.pauseApp();
        // The 200 ms lets any tick already under way finish before the paused time is sampled.
        Thread.sleep(200);
        int paused = midlet.time;
        Thread.sleep(500);
        assertEquals("no timer while paused", paused, midlet.time);
        phone.startApp();
        Phone.waitFor(() -> midlet.time > paused);
        // Resuming returns to the game canvas, not to the menu.
        assertSame(midlet.gameCanvas, Phone.current());
    }
}
