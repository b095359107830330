package test.obritix.jcmd.cmdhandlers.console;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class NEWCONSOLETest extends TestCase
/* ---------- Constructors ---------- */

 {
  /**
   * Set on the first call to main and reused after that.
   */
  static Class newConsoleTestClass;

  public NEWCONSOLETest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    // Runs only this class's tests, without the rest of the console suite.
    TestRunner.run(newConsoleTestClass == null ? newConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.NEWCONSOLETest") : newConsoleTestClass);
  }

  /**
   * Converts a failed lookup into NoClassDefFoundError, so main declares nothing.
   */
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
   * Temporary conversion of old-style test: an empty Test (required by JUnit to run).
   */
  
  public void testHolder() 
  {
    Assert.assertTrue("Temporary holder", true);
  }
}
