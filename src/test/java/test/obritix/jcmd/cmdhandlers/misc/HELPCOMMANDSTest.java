/*
 * Drives one console through JCmdDriver and checks that each command's returned output contains an
 * expected fragment. Only the F1 check reads the console's own text instead.
 */
package test.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Console;

import java.awt.event.KeyEvent;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests ASCIITABLE, the help commands, SET and a key bound to a line.
 */
public class HELPCOMMANDSTest extends TestCase {

    public HELPCOMMANDSTest(String name) {
        super( name );
    }

    public static void main(String arg[]) {
        TestRunner.run( HELPCOMMANDSTest.class );
    }

    /**
     * ASCIITABLE, HELPCATEGORIES, HELPCOMMANDS, HELPKEYS, SET and a key bound to a line (F1).
     */
    public void testMiscCommands() throws Exception {
        Console console = JCmdDriver.console("Misc");
        // Multi-line fragments are joined with the platform line separator, so the checks expect
        // output lines to end that way.
        String strSep = System.lineSeparator();
        // The row for A shows 65 in decimal, 101 in octal (64+1), 41 in hex (4×16+1) and 01000001
        // in binary.
        assertTrue(JCmdDriver.run(console, "asciitable").contains("  065      101    041   01000001     A"));
        assertTrue(JCmdDriver.run(console, "helpcategories").contains("console" + strSep + "datetime" + strSep + "edit"));
        assertTrue(JCmdDriver.run(console, "helpcategories pipe").contains("BOTTOM" + strSep + "COLS" + strSep));
        assertTrue(JCmdDriver.run(console, "helpcommands dir").contains("DIR" + strSep + "===" + strSep + "Output a directory listing"));
        assertTrue(JCmdDriver.run(console, "helpcommands").contains("XPATH - Allow testing of XPATH statements."));
        assertTrue(JCmdDriver.run(console, "helpkeys f8").contains("F8" + strSep + "==" + strSep + "Show previous command in history matching"));
        // The value must be set first, because the next line lists it by the prefix jcmd.te.
        JCmdDriver.run(console, "set jcmd.test=42");
        assertTrue(JCmdDriver.run(console, "set jcmd.te").contains("jcmd.test=42"));
        // Pressing F1 runs the line bound to it. waitIdle comes before getText so that line's
        // output is there to read.
        JCmdDriver.key(console, KeyEvent.VK_F1, 0);
        JCmdDriver.waitIdle();
        assertTrue(console.getEditManager().getText().contains("ESCAPE - Clear the current command."));
    }
}
