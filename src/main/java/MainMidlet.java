/*
 * Runs a MIDlet whose lifecycle calls branch on VservManager.startMainApp: while it is false,
 * startApp builds an ad configuration table and hands it to VservManager to show at start, and
 * pauseApp does nothing. Once it is true, startApp and pauseApp only clear or set the pause flag
 * on the MainCanvas. constructorMainApp creates that canvas, runs it on its own thread and makes
 * it current, and the flag methods dereference it.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MainMidlet extends MIDlet {
    MainCanvas       mainCanvas;
    /**
     * Static table of string keys and values that startApp fills and passes to VservManager.
     */
    static Hashtable configHashTable;

    static MIDlet    vservMidlet;
    static boolean   isStartInstanceRunning;

    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        mainCanvas.isRunning = false;
    }

    protected void pauseMainApp() {
        mainCanvas.isPaused = true;
    }

    protected void startMainApp() throws MIDletStateChangeException {
        mainCanvas.isPaused = false;
    }

    protected void pauseApp() {
        // mainCanvas stays null until constructorMainApp runs, so the pause flag is left alone
        // before the main app has started.
        if (!VservManager.startMainApp) return;
        pauseMainApp();
    }

    public void constructorMainApp() {
        mainCanvas = null;
        mainCanvas = new MainCanvas(this);
        Display display = Display.getDisplay(this);
        new Thread(mainCanvas).start();
        display.setCurrent(mainCanvas);
    }

    protected void startApp() throws MIDletStateChangeException {
        if (VservManager.startMainApp) {
            startMainApp();
            return;
        }

        // Only one ad start sequence may run at a time
        if (isStartInstanceRunning) return;

        isStartInstanceRunning = true;

        configHashTable = new Hashtable();

        configHashTable.put("staticAdOnlyOnFailure", "false");

        configHashTable.put("staticAdTemplate", "staticAd_start.txt");

        configHashTable.put("zoneId", "YOUR_ZONE_ID");

        configHashTable.put("viewMandatory", "true");

        configHashTable.put("staticAdPosition", "0");

        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");

        // Each size is written as width x height, with entries separated by "|".
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");

        VservManager vservObj = new VservManager(this, configHashTable);
        vservObj.showAtStart();
    }

}
