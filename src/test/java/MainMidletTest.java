/*
 * Starts MainMidlet once in a headless emulator with an in-memory record store, then drives pause,
 * resume and destroy through its MIDletAccess. Name ordering matters because the tests share
 * static state, and test3 destroys the app. loopRuns finds the canvas loop by scanning every live
 * thread's stack for MainCanvas.run.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainMidletTest {
    static MainMidlet   m;
    static MIDletAccess host;

    @BeforeClass
    public static void start() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MainMidlet"});
        m = (MainMidlet) MIDletBridge.getCurrentMIDlet();
        host = MIDletBridge.getMIDletAccess(m);
        // Waits at most 100 × 50 ms = 5 s for a screen to become current.
        for (int i = 0; i < 100 && Display.getDisplay(m).getCurrent() == null; i++) Thread.sleep(50);
    }

    static boolean loopRuns() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
            for (StackTraceElement e : stack)
                if (e.getClassName().equals("MainCanvas") && e.getMethodName().equals("run")) return true;
        return false;
    }

    @Test
    public void test1LaunchShowsCanvas() {
        assertEquals("YOUR_ZONE_ID", MainMidlet.configHashTable.get("zoneId"));
        assertSame(m.mainCanvas, Display.getDisplay(m).getCurrent());
        assertTrue(loopRuns());
    }

    @Test
    public void test2StartRulesBeforeHandOver() throws Exception {
        MainCanvas canvas = m.mainCanvas;
        // With startMainApp false, the test expects pausing not to mark the canvas paused; the
        // flag is restored afterwards for test3.
        VservManager.startMainApp = false;
        host.pauseApp();
        assertFalse(canvas.isPaused);
        host.startApp();
        assertSame(canvas, m.mainCanvas);
        VservManager.startMainApp = true;
    }

    @Test
    public void test3PauseResumeExit() throws Exception {
        host.pauseApp();
        assertTrue(m.mainCanvas.isPaused);
        host.startApp();
        assertFalse(m.mainCanvas.isPaused);
        host.destroyApp(true);
        // Gives the loop time to finish its 50 ms sleep and exit.
        Thread.sleep(200);
        assertFalse(loopRuns());
    }
}
