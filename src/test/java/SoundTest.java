/*
 * Firing the Sound item on the main menu turns sound off and then on again, and its label follows
 * while the menu stays open in state 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SoundTest {
    @Test
    public void choosingSoundTurnsItOffAndOnAgain() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        // Three RIGHT presses from Start2play reach the fourth item, Sound.
        for (int i = 0; i < 3; i++) Phone.key(midlet.intro, Canvas.RIGHT);
        assertEquals("Sound(on)", MenuTest.item(midlet));
        assertTrue(midlet.sound);
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals(2, FrankySinghInAgra_N60.state);
        assertEquals("Sound(off)", MenuTest.item(midlet));
        assertFalse(midlet.sound);
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals("Sound(on)", MenuTest.item(midlet));
        assertTrue(midlet.sound);
    }
}
