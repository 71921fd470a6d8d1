/*
 * Answering no still stores a score that beats a row of the table, but a score that beats none
 * goes straight to the menu without a name form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class NoTest {
    @Test
    public void noAsksForANameOnlyWhenTheScoreBeatsOneOfTheFive() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        Phone.playToGameOver(12);
        Phone.enterName(Phone.RIGHT_SOFT, "Cy");
        assertFalse(midlet.yes);
        assertEquals(2, FrankySinghInAgra_N60.state);
        Phone.shows(midlet.intro);
        // 12 beats the defaults' 0, so Cy takes the first row even though the server was declined.
        String saved = "Cy@12/A.Hopkins*0~B.Jones^0(C.Ried)0!D.Mike#0%E.Croft&0";
        assertEquals(saved, SaveGame.getGameData());

        // A 0 only equals the lowest stored score and does not beat it.
        Phone.playToGameOver(0);
        Phone.key(midlet.intro, javax.microedition.lcdui.Canvas.FIRE);
        FrankySinghInAgra_N60.Entername form = midlet.enterName;
        Phone.keyCode(midlet.intro, Phone.RIGHT_SOFT);
        assertEquals("beats none: straight to the menu", 2, FrankySinghInAgra_N60.state);
        // The same Entername object shows that no new name form was made.
        assertEquals(form, midlet.enterName);
        assertEquals(saved, SaveGame.getGameData());
    }
}
