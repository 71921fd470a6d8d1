/*
 * Opens Game2play, How2play and About from the main menu and checks their title and one line of
 * text, then checks that FIRE goes back to the menu with the same item selected.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class InfoScreensTest {
    @Test
    public void game2playHow2playAndAboutOpenFromTheMenuAndFireGoesBack() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        open(midlet, 1, 3, "Game2play", "Franky Singh is busy admiring");
        open(midlet, 1, 4, "How2play", "Press  FIRE to throw a tool");
        open(midlet, 4, 8, "About", "For any enquiries, send an");
    }

    /**
     * Steps count from the item left selected by the last call: 1 reaches Game2play from
     * Start2play, 1 more How2play, and 4 more pass Sound, Top Score and Hall of Fame to About.
     */
    static void open(FrankySinghInAgra_N60 midlet, int steps, int state, String title, String line) throws Exception {
        for (int i = 0; i < steps; i++) Phone.key(midlet.intro, Canvas.RIGHT);
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals(state, FrankySinghInAgra_N60.state);
        List<String> shown = Phone.shown(midlet.intro);
        assertTrue(shown.contains(title));
        assertTrue(shown.contains(line));
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals(2, FrankySinghInAgra_N60.state);
        assertEquals(title, MenuTest.item(midlet));
    }
}
