import java.io.File;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The phone for the tests: MicroEmulator headless, running the MIDlet as startApp joins it. */
class Phone {
    /**
     * Raw key codes for select and the two soft keys; they have no game action, so tests send them
     * with keyCode.
     */
    static final int SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
    static FrankySinghInAgra_N60 midlet;
    /** The port of the score server that the MIDlet's Score-Server property names. */
    static int port;

    /** Starts the MIDlet on a fresh memory record store, with the repo's JAD pointed at a free local port. */
    static FrankySinghInAgra_N60 start() throws Exception {
        // Takes a free port and closes the socket at once, so that the score server can bind to it
        // later.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        File jad = File.createTempFile("franky", ".jad");
        jad.deleteOnExit();
        String text = new String(Files.readAllBytes(Paths.get("FrankySinghInAgra_N60.jad")), "UTF-8");
        // Only the Score-Server line changes; the rest of the JAD is kept.
        Files.write(jad.toPath(), text.replaceAll("Score-Server: .*", "Score-Server: http://localhost:" + port).getBytes("UTF-8"));
        // "--rms memory" starts each run on an empty record store, which tests expecting a null
        // table rely on; 176 x 208 is the screen size that StartTest checks.
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--resizableDevice", "176", "208",
                "--propertiesjad", jad.getPath(), "FrankySinghInAgra_N60"});
        midlet = (FrankySinghInAgra_N60) MIDletBridge.getCurrentMIDlet();
        return midlet;
    }

    /** Starts the MIDlet and waits through the loading screen and the intro to the main menu. */
    static FrankySinghInAgra_N60 toMenu() throws Exception {
        start();
        // State 1 is the intro after loading; FIRE there opens the main menu, state 2.
        waitFor(() -> FrankySinghInAgra_N60.state == 1);
        key(midlet.intro, Canvas.FIRE);
        assertEquals(2, FrankySinghInAgra_N60.state);
        return midlet;
    }

    /** From the main menu, starts a game, lets Aurangzeb reach the top, and sets the game's sec. */
    static void playToGameOver(int sec) throws Exception {
        key(midlet.intro, Canvas.FIRE);
        waitFor(() -> midlet.time > 0);
        // check = 17 puts Aurangzeb near the top, so the game reaches game over (state 10) without
        // being played.
        midlet.check = 17;
        waitFor(() -> FrankySinghInAgra_N60.state == 10);
        // sec is set after game over and becomes the score that the name form and the table
        // record: playToGameOver(30) saves 30.
        midlet.sec = sec;
    }

    /** On the game-over screen, asks to compete (state 13), answers with this key code and enters the name. */
    static void enterName(int answerKey, String name) throws Exception {
        key(midlet.intro, Canvas.FIRE);
        assertEquals(13, FrankySinghInAgra_N60.state);
        keyCode(midlet.intro, answerKey);
        shows(midlet.enterName);
        // Sets the text field directly instead of typing the name key by key.
        midlet.name.setString(name);
        command(midlet.enterName, "OK");
    }

    static void key(Canvas c, int gameAction) {
        // Maps the game action to the device's key code, as a real key press would deliver it.
        keyCode(c, c.getKeyCode(gameAction));
    }

    static void keyCode(Canvas c, int keyCode) {
        // keyPressed runs on the test thread, so its state changes are in place as soon as this
        // returns.
        if (c instanceof FrankySinghInAgra_N60.Intro) ((FrankySinghInAgra_N60.Intro) c).keyPressed(keyCode);
        else ((FrankySinghInAgra_N60.GameCanvas) c).keyPressed(keyCode);
    }

    static void release(FrankySinghInAgra_N60.GameCanvas c, int gameAction) {
        c.keyReleased(c.getKeyCode(gameAction));
    }

    static Displayable current() {
        return midlet.display.getCurrent();
    }

    /** Waits for the display to show d: setCurrent takes effect on the emulator's event thread. */
    static void shows(Displayable d) throws Exception {
        waitFor(() -> current() == d);
    }

    /** Chooses the command with this label among those the screen shows. */
    static void command(Displayable d, String label) throws Exception {
        // Reached by reflection; the listener runs on the test thread, so its effects are in place
        // when this returns.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        for (Object c : (List<?>) commands.invoke(d)) {
            if (((Command) c).getLabel().equals(label)) {
                ((javax.microedition.lcdui.CommandListener) listener.invoke(d)).commandAction((Command) c, d);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + d.getTitle());
    }

    /** The texts a form shows. */
    static List<String> items(Form f) {
        List<String> texts = new ArrayList<String>();
        // Every item must be a StringItem; any other item throws ClassCastException.
        for (int i = 0; i < f.size(); i++) texts.add(((StringItem) f.get(i)).getText());
        return texts;
    }

    /** The strings a canvas paints now. */
    static List<String> shown(Canvas c) throws Exception {
        final List<String> texts = new ArrayList<String>();
        // Records drawString texts in paint order; the image, shape, colour and font calls listed
        // here do nothing.
        Graphics g = new Graphics() {
            public void drawString(String s, int x, int y, int anchor) { texts.add(s); }
            public void drawImage(Image img, int x, int y, int anchor) { }
            public void drawRegion(Image i, int a, int b, int w, int h, int t, int x, int y, int anchor) { }
            public void drawRect(int x, int y, int w, int h) { }
            public void fillRect(int x, int y, int w, int h) { }
            public void setColor(int rgb) { }
            public void setFont(Font f) { }
        };
        // paint runs on the test thread while the game's timer may still be changing what it
        // draws.
        Method paint = c.getClass().getMethod("paint", Graphics.class);
        paint.invoke(c, g);
        return texts;
    }

    /** Waits for the condition; it may be read while the game's timer changes what it reads. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms and fails after 30 s, reporting the screen and state it stopped on.
        for (long end = System.currentTimeMillis() + 30000; !holds(condition); Thread.sleep(20)) {
            assertTrue("timed out, showing " + current() + " state " + FrankySinghInAgra_N60.state, System.currentTimeMillis() < end);
        }
    }

    static boolean holds(Callable<Boolean> condition) throws Exception {
        try {
            return condition.call();
        } catch (RuntimeException changing) {
            return false;
        }
    }
}
