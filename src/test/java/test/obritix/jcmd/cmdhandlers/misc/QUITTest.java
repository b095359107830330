package test.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Console;
import com.obritix.jcmd.JCmd;
import com.obritix.utils.Config;
import com.obritix.utils.ITabManager;

import java.io.File;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests QUIT: every tab closes and the next start opens the same tabs.
 */
public class QUITTest extends TestCase {

    public QUITTest(String name) {
        super( name );
    }

    public static void main(String arg[]) {
        TestRunner.run( QUITTest.class );
    }

    /**
     * QUIT closes every tab and keeps their names, which the next start opens again.
     */
    public void testQuit() throws Exception {
        Console console = JCmdDriver.console("Quit");
        ITabManager tabs = JCmd.getTabManager();
        JCmdDriver.withoutExit(() -> JCmdDriver.run(console, "quit"));
        new File("JCmd.properties").delete();
        new File("Quit.history.properties").delete();
        new File("NewConsole1.history.properties").delete();
        assertEquals(0, tabs.getCount());
        assertEquals("Quit", Config.getProperty("console.saved1"));
        tabs.loadTabs();
        assertEquals("NewConsole1", tabs.getName(0));
        assertEquals("Quit", tabs.getName(1));
    }
}
