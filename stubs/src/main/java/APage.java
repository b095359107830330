/**
 * Does a page's part for the applet A, which no served applet host can (IcedTea-Web makes no page
 * script calls): it makes the calls a page's script would make and prints what each returns and
 * what the host's status line receives.
 *
 * Example: java APage java.vendor "Hello from the page"
 */
public class APage {
    public static void main(String[] args) throws Exception {
        AppletHost host = new AppletHost(new java.net.URL("file:."), new String[0]);
        A applet = new A();
        applet.setStub(host);
        System.out.println("getAppVersion() = " + applet.getAppVersion());
        System.out.println("getVersion() = " + applet.getVersion());
        System.out.println("getVendor() = " + applet.getVendor());
        System.out.println("getProp(\"" + args[0] + "\") = " + applet.getProp(args[0]));
        System.out.println("getProp(null) = \"" + applet.getProp(null) + "\"");
        applet.statusbar(args[1]);
    }
}
