/*
 * Presses LEFT from Start2play, which wraps to Exit, fires it, and checks that the emulator's
 * current MIDlet is no longer this one.
 */
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
    @Test
    public void exitInTheMainMenuEndsTheMidlet() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        Phone.key(midlet.intro, Canvas.LEFT);
        Phone.key(midlet.intro, Canvas.FIRE);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
