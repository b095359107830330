package test.obritix.utils;

import com.obritix.jcmd.Console;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * The test cases for the ReaderThread class.
 *
 */

public class ReaderThreadTest extends TestCase {

    public ReaderThreadTest(String name) {
      super(name);
    }
    
    public static void main (String[] args) {
      TestRunner.run (ReaderThreadTest.class);	
    }
    
    /**
     * External programs: their output, also through a pipe, comes before the prompt; lines typed
     * while one runs reach its input and Ctrl+Z ends that input; an unknown name is reported.
     */
    public void testExternalProgram() throws Exception {
      Console console = JCmdDriver.console("Program");
      String strSep = System.lineSeparator();
      String strPrompt = strSep + strSep + new File("").getCanonicalPath() + ">";
      assertEquals(strSep + "out" + strPrompt, JCmdDriver.run(console, "echo out"));
      assertEquals(strSep + "OUT" + strPrompt, JCmdDriver.run(console, "echo out | upper"));
      assertTrue(JCmdDriver.run(console, "nosuchprogram").contains("Command not found."));

      JCmdDriver.enter(console, "cat");
      JCmdDriver.waitInput();
      JCmdDriver.enter(console, "to cat");
      JCmdDriver.key(console, KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      JCmdDriver.waitIdle();
      assertTrue(console.getEditManager().getText().contains("to cat" + strSep + "to cat" + strSep + strSep));
    }

}
