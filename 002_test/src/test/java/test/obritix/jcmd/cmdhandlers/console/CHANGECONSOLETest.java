package test.obritix.jcmd.cmdhandlers.console;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class CHANGECONSOLETest extends TestCase
/* ---------- Constructors ---------- */

 {
  /**
   * This field is separate from the one of the same name in AllConsoleTests; each class keeps its
   * own cache.
   */
  static Class changeConsoleTestClass;

  public CHANGECONSOLETest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    // Runs this class on its own, outside AllConsoleTests.
    TestRunner.run(changeConsoleTestClass == null ? changeConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.CHANGECONSOLETest") : changeConsoleTestClass);
  }

  /**
   * Reports a missing class as NoClassDefFoundError, carrying the lookup message.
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
