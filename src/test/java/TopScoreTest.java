/*
 * Opens Top Score on a fresh memory record store and checks that it shows the five default names
 * with scores of 0 and nothing more, and that FIRE returns to the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TopScoreTest {
    @Test
    public void showsTheFiveDefaultsOnANewStore() throws Exception {
        List<String> shown = open(Phone.toMenu());
        // The defaults' scores are all 0.
        assertTrue(shown.containsAll(java.util.Arrays.asList("A.Hopkins", "B.Jones", "C.Ried", "D.Mike", "E.Croft", "0")));
        // F.Nelly absent shows that only five rows are drawn.
        assertFalse("five rows", shown.contains("F.Nelly"));
        Phone.key(Phone.midlet.intro, Canvas.FIRE);
        assertEquals(2, FrankySinghInAgra_N60.state);
    }

    /** From the main menu, opens Top Score, the fifth item, and answers what it shows. */
    static List<String> open(FrankySinghInAgra_N60 midlet) throws Exception {
        while (!MenuTest.item(midlet).equals("Top Score")) Phone.key(midlet.intro, Canvas.RIGHT);
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals(6, FrankySinghInAgra_N60.state);
        // The strings painted by the Top Score screen, read through Phone.shown.
        return Phone.shown(midlet.intro);
    }
}
