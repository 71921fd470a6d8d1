import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

public class RestartTest {
    @Test
    public void aNewStartShowsTheSavedTable() throws Exception {
        FrankySinghInAgra_N60 first = Phone.toMenu();
        Phone.playToGameOver(25);
        Phone.enterName(Phone.RIGHT_SOFT, "Dee");
        // LEFT wraps round to Exit and FIRE ends the first MIDlet, with Dee's 25 already stored.
        Phone.key(first.intro, Canvas.LEFT);
        Phone.key(first.intro, Canvas.FIRE);

        // The emulator starts the MIDlet again on the same record store. It keeps the class's
        // static fields (a phone would start a new VM), so the new start opens where the last one left.
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        FrankySinghInAgra_N60 second = (FrankySinghInAgra_N60) MIDletBridge.getCurrentMIDlet();
        assertNotSame(first, second);
        // Phone's helpers act on Phone.midlet, so it must name the new instance.
        Phone.midlet = second;
        Phone.shows(second.intro);
        List<String> shown = TopScoreTest.open(second);
        // Dee with 25 next to a default name shows that the saved table was read back.
        assertTrue(shown.containsAll(java.util.Arrays.asList("Dee", "25", "A.Hopkins")));
    }
}
