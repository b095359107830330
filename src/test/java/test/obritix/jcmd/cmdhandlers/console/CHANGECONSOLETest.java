/*
 * Runs the console commands with bad arguments and checks each error text. It also keeps opening
 * consoles until newconsole refuses, which confirms that a limit on tabs exists.
 */
package test.obritix.jcmd.cmdhandlers.console;

import com.obritix.jcmd.Console;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class CHANGECONSOLETest extends TestCase
/* ---------- Constructors ---------- */

 {
  static Class changeConsoleTestClass;

  public CHANGECONSOLETest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    TestRunner.run(changeConsoleTestClass == null ? changeConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.CHANGECONSOLETest") : changeConsoleTestClass);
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
   * The console commands' errors: missing or extra parameters, an unknown console, and a new console
   * past the tab limit.
   */
  public void testConsoleErrors() throws Exception
  {
    // All of these commands run in the one console opened here, so the tabs added below stay open
    // until the limit is reached.
    Console console = JCmdDriver.console("Errors");
    assertTrue(JCmdDriver.run(console, "changeconsole").contains("Too few parameters."));
    assertTrue(JCmdDriver.run(console, "changeconsole a b").contains("Too many parameters."));
    // A name that matches no console must give the failure text Doh!.
    assertTrue(JCmdDriver.run(console, "changeconsole Unknown").contains("Doh!"));
    assertTrue(JCmdDriver.run(console, "renameconsole").contains("Too few parameters."));
    assertTrue(JCmdDriver.run(console, "deleteconsole a b").contains("Too many parameters."));
    // The loop runs eight times (i = 2 through 9); i serves only as a counter, and each newconsole
    // must report Woohoo!.
    for (int i = 2; i < 10; i++) {
      assertTrue(JCmdDriver.run(console, "newconsole").contains("Woohoo!"));
    }
    // The next newconsole after those eight must fail with Doh!, which shows that the tab limit
    // has been reached.
    assertTrue(JCmdDriver.run(console, "newconsole").contains("Doh!"));
  }
}
