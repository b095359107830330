package test.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Console;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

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
     * included; Shift+Tab goes back.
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
    }
}
