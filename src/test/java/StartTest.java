/*
 * Starts the MIDlet and checks the screen size and loaded art, then the intro in state 1, and that
 * FIRE opens the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {
    @Test
    public void loadingCountsToFullThenIntroThenFireOpensMenu() throws Exception {
        // Phone.start is used rather than toMenu so the loading screen can be watched.
        FrankySinghInAgra_N60 midlet = Phone.start();
        Phone.shows(midlet.intro);
        // 176 by 208 are the sizes Phone.start passes to --resizableDevice.
        assertEquals(176, FrankySinghInAgra_N60.w);
        assertEquals(208, FrankySinghInAgra_N60.h);
        assertTrue("all the art loaded", midlet.loadflag);
        // The loading screen leaves for the intro (state 1) only when its count reaches 20, 100 %
        Phone.waitFor(() -> FrankySinghInAgra_N60.state == 1);
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals(2, FrankySinghInAgra_N60.state);
        assertTrue(Phone.shown(midlet.intro).contains("Start2play"));
    }
}
