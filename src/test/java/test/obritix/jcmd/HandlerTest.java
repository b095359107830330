/*
 * Holds a single test that always passes, so JUnit can run this class on its own through main or
 * inside the package suite.
 */
package test.obritix.jcmd;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class HandlerTest extends TestCase
/* ---------- Constructors ---------- */

 {
  static Class handlerTestClass;

  public HandlerTest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    // The static field caches the Class after the first lookup by name.
    TestRunner.run(handlerTestClass == null ? handlerTestClass= loadClass("test.obritix.jcmd.HandlerTest") : handlerTestClass);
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
    // no handler behaviour.
    Assert.assertTrue("Temporary holder", true);
  }
}
