/*
 * Submits a score with no server listening, then retries against a server that drops every
 * connection, and finally against a working ScoreServer that stores it. It ends by checking that
 * Hall of Fame with the server stopped shows a Connection Error alert and returns to the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ServerDownTest {
    @Test
    public void submitFailsThenTryAgainSendsAndHallOfFameAlerts() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        // Phone.start only took a free port and released it, so nothing listens there yet and the
        // first OK fails.
        Phone.playToGameOver(9);
        Phone.enterName(Phone.SELECT, "Ann");
        Phone.shows(midlet.subPts);
        Phone.command(midlet.subPts, "OK");
        Phone.waitFor(() -> Phone.items(midlet.subPts).contains("Connection Failed\n"));

        // A server that drops the connection: Try Again fails once more, and a new try is a new connection
        try (ServerSocket dropping = new ServerSocket(Phone.port)) {
            // The thread ends when closing the socket at the end of the try block makes accept
            // throw.
            new Thread(() -> { try { while (true) dropping.accept().close(); } catch (IOException closed) { } }).start();
            Phone.command(midlet.subPts, "Try Again");
            // Only the failure line is left, so the retry replaced the earlier texts instead of
            // adding to them.
            Phone.waitFor(() -> Phone.items(midlet.subPts).equals(Arrays.asList("Connection Failed\n")));
        }
        HttpServer server = ScoreServer.start(Phone.port);
        Phone.command(midlet.subPts, "Try Again");
        // The wait line is in place straight after Try Again, before the answer comes back.
        assertTrue(Phone.items(midlet.subPts).contains("Submiting your score please wait..."));
        Phone.waitFor(() -> FrankySinghInAgra_N60.state == 2);
        // The server joins name and score with ~~, so the one stored pair reads Ann~~9.
        assertEquals("Ann~~9", HallOfFameTest.top());
        server.stop(0);

        // Five RIGHT presses from Start2play reach Hall of Fame, the sixth item.
        for (int i = 0; i < 5; i++) Phone.key(midlet.intro, Canvas.RIGHT);
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals(7, FrankySinghInAgra_N60.state);
        Phone.keyCode(midlet.intro, Phone.LEFT_SOFT);
        Phone.waitFor(() -> Phone.current() instanceof Alert);
        assertEquals("Connection Error", Phone.current().getTitle());
        assertEquals(2, FrankySinghInAgra_N60.state);
    }
}
