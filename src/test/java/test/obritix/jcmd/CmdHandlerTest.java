/*
 * Checks that command output flows through a pipe by running one piped command line in a console
 * opened by JCmdDriver. main runs this class on its own with the text runner.
 */
package test.obritix.jcmd;

import com.obritix.jcmd.Console;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class CmdHandlerTest extends TestCase
/* ---------- Constructors ---------- */

 {
  static Class cmdHandlerTestClass;

  public CmdHandlerTest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    // The class is loaded by name once and cached in the static field, in the same way as the
    // suite builders.
    TestRunner.run(cmdHandlerTestClass == null ? cmdHandlerTestClass= loadClass("test.obritix.jcmd.CmdHandlerTest") : cmdHandlerTestClass);
  }

  static Class loadClass (String className) 
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
 
  /* ---------- Tests ---------- */

  

  /**
   * Pipes: each stage's output is the next one's input.
   */
  public void testPipe() throws Exception
  {
    Console console = JCmdDriver.console("Pipe");
    String strSep = System.lineSeparator();
    // Only the last stage sets the case, so the version line must come out in full capitals, with
    // one platform line separator before it and two after; only the start of the output is
    // compared.
    assertTrue(JCmdDriver.run(console, "ver | lower | upper").startsWith(strSep + "JCMD VERSION 0.5 - FEBRUARY 2002" + strSep + strSep));
  }
}
