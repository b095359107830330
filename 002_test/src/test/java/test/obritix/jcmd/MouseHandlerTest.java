package test.obritix.jcmd;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class MouseHandlerTest extends TestCase
/* ---------- Constructors ---------- */

 {
  /**
   * Set the first time main runs and reused from then on.
   */
  static Class mouseHandlerTestClass;

  public MouseHandlerTest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    // A mismatch between this string and the class name ends the run with an error.
    TestRunner.run(mouseHandlerTestClass == null ? mouseHandlerTestClass= loadClass("test.obritix.jcmd.MouseHandlerTest") : mouseHandlerTestClass);
  }

  /**
   * Any lookup failure comes out as an unchecked NoClassDefFoundError.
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
