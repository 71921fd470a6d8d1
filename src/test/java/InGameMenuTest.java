/*
 * Opens the in-game menu with the left soft key and checks its four items: Continue2play resumes
 * the same game, New Game restarts it, Main Menu leaves it with Continue2play offered, and Exit
 * ends the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class InGameMenuTest {
    @Test
    public void leftSoftKeyOpensItsFourItems() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        Phone.key(midlet.intro, Canvas.FIRE);
        // Waiting for sec to reach 1 lets a later restart be seen as sec falling back below it.
        Phone.waitFor(() -> midlet.sec >= 1);

        choose(midlet, "Continue2play");
        Phone.shows(midlet.gameCanvas);
        assertTrue("the same game", midlet.sec >= 1);

        Phone.waitFor(() -> midlet.sec >= 2);
        choose(midlet, "New Game");
        assertEquals(20, FrankySinghInAgra_N60.state);
        assertTrue("started afresh", midlet.sec < 2);
        Phone.shows(midlet.gameCanvas);

        choose(midlet, "Main Menu");
        assertEquals(2, FrankySinghInAgra_N60.state);
        Phone.shows(midlet.intro);
        // While a game is underway, the first main menu item reads Continue2play instead of
        // Start2play.
        assertEquals("Continue2play", MenuTest.item(midlet));
        Phone.key(midlet.intro, Canvas.FIRE);
        Phone.shows(midlet.gameCanvas);

        choose(midlet, "Exit");
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    /** Opens the in-game menu, steps RIGHT to the item and selects it. */
    static void choose(FrankySinghInAgra_N60 midlet, String item) throws Exception {
        Phone.keyCode(midlet.gameCanvas, Phone.LEFT_SOFT);
        assertEquals(15, FrankySinghInAgra_N60.state);
        Phone.shows(midlet.intro);
        // The in-game menu has four items, so four RIGHT steps visit all of them; the assert below
        // fails if the item was never reached.
        for (int i = 0; i < 4 && !MenuTest.item(midlet).equals(item); i++) Phone.key(midlet.intro, Canvas.RIGHT);
        assertEquals(item, MenuTest.item(midlet));
        Phone.key(midlet.intro, Canvas.FIRE);
    }
}
