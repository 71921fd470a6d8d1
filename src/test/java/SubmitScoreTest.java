/*
 * Submits a score with a name containing a space to a local score server and checks that the
 * server stores it and the MIDlet returns to the menu.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SubmitScoreTest {
    @Test
    public void yesAndANameSendTheScoreToTheServerAndReturnToTheMenu() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        ScoreServer.start(Phone.port);
        Phone.playToGameOver(42);
        Phone.enterName(Phone.SELECT, "Ann Lee");
        assertEquals(11, FrankySinghInAgra_N60.state);
        assertEquals("Name Ann Lee\nScore 42\n", Phone.items(midlet.subPts).get(0));
        Phone.command(midlet.subPts, "OK");
        Phone.waitFor(() -> FrankySinghInAgra_N60.state == 2);
        Phone.shows(midlet.intro);
        // The space in Ann Lee reaches the server as an underscore.
        assertEquals("Ann_Lee~~42", HallOfFameTest.top());
    }
}
