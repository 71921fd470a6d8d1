/*
 * Fills a local score server with three scores, then opens Hall of Fame from the menu and checks
 * three things: the left soft key fetches and lists them best first, Back returns to the menu, and
 * the right soft key leaves without a request.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HallOfFameTest {
    @Test
    public void continueListsTheServersTopTenAndBackReturns() throws Exception {
        FrankySinghInAgra_N60 midlet = Phone.toMenu();
        // Phone.start pointed the JAD's Score-Server at Phone.port, so the MIDlet sends its
        // requests here.
        HttpServer server = ScoreServer.start(Phone.port);
        // Each string is a name followed by its score parameter, completing one SubmitScore query
        // per loop.
        for (String score : new String[] {"Ann&score=20", "Bob&score=10", "Cy&score=30"}) {
            get("/wapsite/SubmitScore.asp?game=FrankySinghInAgra_60&name=" + score + "&series=60");
        }
        while (!MenuTest.item(midlet).equals("Hall of Fame")) Phone.key(midlet.intro, Canvas.RIGHT);
        Phone.key(midlet.intro, Canvas.FIRE);
        assertEquals(7, FrankySinghInAgra_N60.state);

        // State 12 is the list screen, which shows a wait line until the answer arrives.
        Phone.keyCode(midlet.intro, Phone.LEFT_SOFT);
        assertEquals(12, FrankySinghInAgra_N60.state);
        Phone.shows(midlet.shwScr);
        Phone.waitFor(() -> Phone.items(midlet.shwScr).contains("Please wait while retrieving online scores..."));
        Phone.waitFor(() -> Phone.items(midlet.shwScr).contains("Top 10 scores\n"));
        // The server answered Cy~~30~~Ann~~20~~Bob~~10, and the screen numbers the pairs in that
        // order.
        assertEquals(Arrays.asList("Top 10 scores\n", "1. Cy - 30\n", "2. Ann - 20\n", "3. Bob - 10\n"), Phone.items(midlet.shwScr));
        Phone.command(midlet.shwScr, "Back");
        assertEquals(2, FrankySinghInAgra_N60.state);
        Phone.shows(midlet.intro);

        // The right soft key on the Hall of Fame screen goes back without asking the server
        server.stop(0);
        // With the server stopped, any request would fail, and an unchanged shwScr shows that no
        // new list screen was made.
        FrankySinghInAgra_N60.ShowScore asked = midlet.shwScr;
        Phone.key(midlet.intro, Canvas.FIRE);
        Phone.keyCode(midlet.intro, Phone.RIGHT_SOFT);
        assertEquals(2, FrankySinghInAgra_N60.state);
        assertSame(asked, midlet.shwScr);
        Phone.shows(midlet.intro);
    }

    /** What the score server answers for this page. */
    static String get(String page) throws Exception {
        try (InputStream in = new URL("http://localhost:" + Phone.port + page).openStream()) {
            // ISO-8859-1 is the charset ScoreServer.answer encodes its body with.
            return new String(in.readAllBytes(), "ISO-8859-1");
        }
    }

    /** What the score server answers for the game's best ten. */
    static String top() throws Exception {
        return get("/wapsite/ShowScore.asp?game=FrankySinghInAgra_60&series=60&top=10");
    }
}
