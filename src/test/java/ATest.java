/*
 * Checks the applet's methods that a page script calls: the application version, the Java version
 * and vendor, system properties read through getProp, and status bar text passed on to the host.
 */
import java.net.URL;

import junit.framework.TestCase;

/**
 * The applet A, called as a page's script calls it.
 */
public class ATest extends TestCase {
    public ATest(String name) {
        super(name);
    }

    public void testPageCalls() throws Exception {
        AppletHost host = new AppletHost(new URL("file:."), new String[0]);
        A applet = new A();
        applet.setStub(host);
        assertEquals("4", applet.getAppVersion());
        assertEquals(System.getProperty("java.version"), applet.getVersion());
        assertEquals(System.getProperty("java.vendor"), applet.getVendor());
        assertEquals(System.getProperty("user.dir"), applet.getProp("user.dir"));
        // A null property name gives the empty string, not an exception.
        assertEquals("", applet.getProp(null));
        applet.statusbar("Loaded");
        assertEquals("Loaded", host.m_strStatus);
    }
}
