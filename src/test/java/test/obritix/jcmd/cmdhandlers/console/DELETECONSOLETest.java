/*
 * Holds a single test that always passes, so JUnit can run this class on its own through main or
 * inside the package suite.
 */
package test.obritix.jcmd.cmdhandlers.console;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DELETECONSOLETest extends TestCase
/* ---------- Constructors ---------- */

 {
  static Class deleteConsoleTestClass;

  public DELETECONSOLETest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    // The static field caches the Class after the first lookup by name.
    TestRunner.run(deleteConsoleTestClass == null ? deleteConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.DELETECONSOLETest") : deleteConsoleTestClass);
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
   * Temporary conversion of old-style test: an empty Test (required by JUnit to run).
   */
  
  public void testHolder() 
  {
    // The assertion is on a constant true, so this test passes whenever the class loads and checks
    // no deleteconsole behaviour.
    Assert.assertTrue("Temporary holder", true);
  }
}
