/*
 * Plays to game over with a score, answers yes with a name and checks three things: the score is
 * written into the stored table in order, the submit form shows name and score, and its Cancel
 * returns to the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class EnterNameTest {
    @Test
    public void yesAndANamePutTheScoreInOrderInTheSavedTable() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        Phone.playToGameOver(30);
        Phone.enterName(Phone.SELECT, "Ann");
        // 30 beats the defaults' 0, so Ann heads the six name and score pairs and every default
        // row moves down one.
        assertEquals("Ann@30/A.Hopkins*0~B.Jones^0(C.Ried)0!D.Mike#0%E.Croft&0", SaveGame.getGameData());
        assertEquals(11, FrankySinghInAgra_N60.state);
        assertEquals("Name Ann\nScore 30\n", Phone.items(midlet.subPts).get(0));
        Phone.shows(midlet.subPts);

        // Cancel on the submit form goes back to the menu
        Phone.command(midlet.subPts, "Cancel");
        // Cancel also drops the submit form, leaving subPts null.
        assertEquals(2, FrankySinghInAgra_N60.state);
        assertNull(midlet.subPts);
        Phone.shows(midlet.intro);
        assertEquals("Play Again", MenuTest.item(midlet));

        Phone.playToGameOver(20);
        // LEFT_SOFT here and SELECT above are both taken as yes.
        Phone.enterName(Phone.LEFT_SOFT, "Bob");
        // Bob's 20 falls between Ann's 30 and the 0s, so he goes second and E.Croft is pushed off
        // the end.
        assertEquals("Ann@30/Bob*20~A.Hopkins^0(B.Jones)0!C.Ried#0%D.Mike&0", SaveGame.getGameData());
        assertEquals(Arrays.asList("Ann", "Bob", "A.Hopkins"), Arrays.asList(midlet.topNames).subList(0, 3));
    }
}
