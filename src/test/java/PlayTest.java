/*
 * Starts a game and checks the play: the bricks move, LEFT and RIGHT move Franky, FIRE throws only
 * a collected tool, and a jump lands on the first row. It then brings Aurangzeb near the top so
 * the game ends.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PlayTest {
    @Test
    public void bricksMoveFrankyWalksJumpsOntoTheFirstRowAndAurangzebWinsTheRace() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        FrankySinghInAgra_N60.GameCanvas game = midlet.gameCanvas;
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals(20, FrankySinghInAgra_N60.state);
        Phone.shows(game);
        int brick = midlet.brx1;
        // Waiting for both a moved brick and a counted second shows the game timer is running.
        Phone.waitFor(() -> midlet.brx1 != brick && midlet.sec > 0);

        int x = midlet.ux;
        // Each move key is held until ux changes and then released, so the next step starts from a
        // still position.
        Phone.key(game, Canvas.LEFT);
        Phone.waitFor(() -> midlet.ux < x);
        Phone.release(game, Canvas.LEFT);
        int left = midlet.ux;
        Phone.key(game, Canvas.RIGHT);
        Phone.waitFor(() -> midlet.ux > left);
        Phone.release(game, Canvas.RIGHT);

        Phone.key(game, Canvas.FIRE);
        assertEquals("no tool to throw", 0, midlet.uth);
        assertEquals(0, midlet.wepcnt);
        // The tool count is set by hand because none was picked up during play.
        midlet.wepcnt = 1;
        Phone.key(game, Canvas.FIRE);
        assertEquals("a collected tool is thrown", 1, midlet.uth);
        assertEquals(0, midlet.wepcnt);
        Phone.waitFor(() -> midlet.uth == 0);

        // Facing right, a held jump from just left of the first row lands on it
        Phone.waitFor(() -> midlet.brx1 - midlet.bw - (midlet.ux + 14) >= 2);
        Phone.key(game, Canvas.UP);
        Phone.waitFor(() -> midlet.ju == 1);
        // ju goes to 1 while in the air and back to 0 on landing.
        Phone.waitFor(() -> midlet.ju == 0);
        Phone.release(game, Canvas.UP);
        assertEquals("on the first row", 1, midlet.row);
        // On the first row, pan reads 56.
        assertEquals(56, midlet.pan);

        Phone.waitFor(() -> midlet.check == 2); // Aurangzeb climbs by himself
        // Setting check to 17 puts Aurangzeb near the top, and the game ends in state 10 with the
        // intro canvas showing.
        midlet.check = 17; // near the top, the race is his
        Phone.waitFor(() -> FrankySinghInAgra_N60.state == 10);
        Phone.shows(midlet.intro);
    }
}
