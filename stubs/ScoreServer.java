/*
 * Stand-in for the game's score server, which can't be had: a small HTTP server on this machine
 * that answers the two pages the MIDlet calls, keeping the scores it is sent in memory while it runs.
 *   /wapsite/SubmitScore.asp?game=G&name=N&score=S&series=60   records N with S for game G
 *   /wapsite/ShowScore.asp?game=G&series=60&top=T              answers G's best T: name~~score~~name~~score...
 * java ScoreServer FrankySinghInAgra_N60.jad   listens on the port of the JAD's Score-Server.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ScoreServer {

    public static void main(String[] args) throws IOException {
        Properties jad = new Properties();
        jad.load(new FileInputStream(args[0]));
        HttpServer server = start(new URL(jad.getProperty("Score-Server")).getPort());
        System.out.println("Score server stand-in on port " + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        final Map<String, List<Object[]>> games = new HashMap<String, List<Object[]>>();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/wapsite/SubmitScore.asp", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                Map<String, String> q = query(ex);
                synchronized (games) {
                    List<Object[]> scores = games.get(q.get("game"));
                    if (scores == null) games.put(q.get("game"), scores = new ArrayList<Object[]>());
                    scores.add(new Object[] {q.get("name"), Integer.valueOf(q.get("score"))});
                }
                answer(ex, "OK");
            }
        });
        server.createContext("/wapsite/ShowScore.asp", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                Map<String, String> q = query(ex);
                StringBuilder sb = new StringBuilder();
                synchronized (games) {
                    List<Object[]> scores = new ArrayList<Object[]>();
                    if (games.containsKey(q.get("game"))) scores.addAll(games.get(q.get("game")));
                    scores.sort((a, b) -> (Integer) b[1] - (Integer) a[1]);
                    for (int i = 0; i < scores.size() && i < Integer.parseInt(q.get("top")); i++) {
                        sb.append(i == 0 ? "" : "~~").append(scores.get(i)[0]).append("~~").append(scores.get(i)[1]);
                    }
                }
                answer(ex, sb.toString());
            }
        });
        server.start();
        return server;
    }

    static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "ISO-8859-1"));
        }
        return q;
    }

    static void answer(HttpExchange ex, String body) throws IOException {
        byte[] b = body.getBytes("ISO-8859-1");
        ex.getResponseHeaders().set("Content-Type", "text/plain");
        ex.sendResponseHeaders(200, b.length);
        OutputStream out = ex.getResponseBody();
        out.write(b);
        out.close();
    }
}
