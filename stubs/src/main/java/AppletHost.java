import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JFrame;

/**
 * Stand-in for a browser's applet host, which no served package provides (IcedTea-Web's javaws
 * shows a plain applet but Jython fails inside its sandbox, and it makes no page script calls):
 * the AppletStub and AppletContext an applet is given, its code base and parameters.
 *
 * Example: java AppletHost codeBase [name=value ...] runs AppletConsole in a frame, e.g.
 * java AppletHost file:/tmp/libs/ python.path=pymod.jar python.extpath=javalib.jar
 */
public class AppletHost implements AppletStub, AppletContext {
    protected URL m_codeBase;

    protected HashMap<String, String> m_params = new HashMap<String, String>();

    /**
     * The text last given to showStatus, as a browser shows it in its status line.
     */
    protected String m_strStatus = "";

    public AppletHost(URL codeBase, String[] astrParams) {
        m_codeBase = codeBase;
        for (int i = 0; i < astrParams.length; i++) {
            int iEquals = astrParams[i].indexOf('=');
            m_params.put(astrParams[i].substring(0, iEquals), astrParams[i].substring(iEquals + 1));
        }
    }

    public static void main(String[] args) throws Exception {
        String[] astrParams = new String[args.length - 1];
        System.arraycopy(args, 1, astrParams, 0, astrParams.length);
        AppletConsole applet = new AppletConsole();
        applet.setStub(new AppletHost(new URL(args[0]), astrParams));
        applet.init();
        JFrame frame = new JFrame("AppletConsole");
        frame.add(applet);
        frame.pack();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        applet.start();
    }

    public boolean isActive() {
        return true;
    }

    /**
     * A browser gives the URL of the page holding the applet; this stub returns the code base.
     */
    public URL getDocumentBase() {
        return m_codeBase;
    }

    public URL getCodeBase() {
        return m_codeBase;
    }

    /**
     * Applet parameter names are case-insensitive in a browser, but this HashMap lookup matches
     * case exactly.
     */
    public String getParameter(String strName) {
        return m_params.get(strName);
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public void appletResize(int iWidth, int iHeight) {
    }

    public AudioClip getAudioClip(URL url) {
        return null;
    }

    public Image getImage(URL url) {
        return null;
    }

    public Applet getApplet(String strName) {
        return null;
    }

    public Enumeration<Applet> getApplets() {
        return Collections.emptyEnumeration();
    }

    public void showDocument(URL url) {
    }

    public void showDocument(URL url, String strTarget) {
    }

    public void showStatus(String strStatus) {
        m_strStatus = strStatus;
        System.out.println("Status: " + strStatus);
    }

    public void setStream(String strKey, InputStream stream) {
    }

    public InputStream getStream(String strKey) {
        return null;
    }

    public Iterator<String> getStreamKeys() {
        return Collections.emptyIterator();
    }
}
