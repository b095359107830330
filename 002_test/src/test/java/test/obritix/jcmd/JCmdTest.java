package test.obritix.jcmd;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class JCmdTest extends TestCase
/* ---------- Constructors ---------- */

 {
  /**
   * Stays null until main runs, then holds this test class.
   */
  static Class jCmdTestClass;

  public JCmdTest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    // Running by Class makes the runner pick up every public test method.
    TestRunner.run(jCmdTestClass == null ? jCmdTestClass= loadClass("test.obritix.jcmd.JCmdTest") : jCmdTestClass);
  }

  /**
   * A failed lookup ends the run with NoClassDefFoundError.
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
