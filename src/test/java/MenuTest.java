/*
 * Walks RIGHT through the main menu's eight items and back round to the first, then LEFT past the
 * first to the last.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest {
    @Test
    public void rightAndLeftStepThroughTheEightItemsAndWrap() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        List<String> seen = new ArrayList<String>();
        // Nine reads include the wrap from Exit back to Start2play.
        for (int i = 0; i < 9; i++) {
            seen.add(item(midlet));
            Phone.key(midlet.intro, Canvas.RIGHT);
        }
        assertEquals(Arrays.asList("Start2play", "Game2play", "How2play", "Sound(on)", "Top Score", "Hall of Fame",
                "About", "Exit", "Start2play"), seen);
        // After nine RIGHT presses the menu is on Game2play (9 mod 8 = 1), so two LEFT presses
        // reach Start2play and then Exit.
        Phone.key(midlet.intro, Canvas.LEFT);
        Phone.key(midlet.intro, Canvas.LEFT);
        assertEquals("Exit", item(midlet));
    }

    /** The menu item the main menu shows: the last string it paints. */
    static String item(FrankySinghInAgra_N60 midlet) throws Exception {
        List<String> shown = Phone.shown(midlet.intro);
        return shown.get(shown.size() - 1);
    }
}
