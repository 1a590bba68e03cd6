// Stand-in for the ad network's SDK, which can't be reached here: it shows no ad.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class VservManager {
    static boolean startMainApp;

    MainMidlet     midlet;

    public VservManager(MIDlet midlet, Hashtable configHashTable) {
        this.midlet = (MainMidlet) midlet;
    }

    public void showAtStart() throws MIDletStateChangeException {
        midlet.constructorMainApp();
        startMainApp = true;
        midlet.startApp();
    }
}
