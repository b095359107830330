package test.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Console;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests file name completion with Tab and Shift+Tab.
 */
public class COMPLETECOMMANDTest extends TestCase {

    public COMPLETECOMMANDTest(String name) {
        super( name );
    }

    /**
     * Runs this class alone in the JUnit text runner, apart from the grouping suite.
     */
    public static void main(String arg[]) {
        TestRunner.run( COMPLETECOMMANDTest.class );
    }

    /**
     * Tab completes the file name under the cursor and cycles through the matches, a directory part
     * included; Shift+Tab goes back. A missing directory or an empty one leaves the line as it is.
     */
    public void testCompleteFileName() throws Exception {
        Console console = JCmdDriver.console("Complete");
        File dir = Files.createTempDirectory("jcmd").toFile();
        new File(dir, "sub").mkdir();
        new File(dir, "sub/cat.txt").createNewFile();
        new File(dir, "sub/cow.txt").createNewFile();
        new File(dir, "sub/dog.txt").createNewFile();
        JCmdDriver.run(console, "cd " + dir);
        JCmdDriver.type(console, "type sub/c");
        JCmdDriver.key(console, KeyEvent.VK_TAB, 0, '\t');
        assertEquals("type sub/cat.txt", console.getEditManager().getInputString());
        JCmdDriver.key(console, KeyEvent.VK_TAB, 0, '\t');
        assertEquals("type sub/cow.txt", console.getEditManager().getInputString());
        JCmdDriver.key(console, KeyEvent.VK_TAB, InputEvent.SHIFT_MASK, '\t');
        assertEquals("type sub/cat.txt", console.getEditManager().getInputString());
        JCmdDriver.key(console, KeyEvent.VK_ESCAPE, 0);
        new File(dir, "empty").mkdir();
        JCmdDriver.run(console, "cd empty");
        JCmdDriver.type(console, "type none/c");
        JCmdDriver.key(console, KeyEvent.VK_TAB, 0, '\t');
        JCmdDriver.key(console, KeyEvent.VK_TAB, InputEvent.SHIFT_MASK, '\t');
        assertEquals("type none/c", console.getEditManager().getInputString());
        JCmdDriver.key(console, KeyEvent.VK_ESCAPE, 0);
        JCmdDriver.type(console, "type c");
        // The key counts as handled only when its command ran through.
        KeyEvent shiftTab = new KeyEvent(console.getComponent(), KeyEvent.KEY_PRESSED, 0, InputEvent.SHIFT_MASK, KeyEvent.VK_TAB, '\t');
        SwingUtilities.invokeAndWait(() -> console.getComponent().dispatchEvent(shiftTab));
        assertTrue(shiftTab.isConsumed());
        assertEquals("type c", console.getEditManager().getInputString());
    }
}
