/*
 * Gathers this package's six test classes into one JUnit suite. Each class is loaded by name the
 * first time suite runs and cached in its own static field, so later calls reuse the same Class
 * object.
 */
package test.obritix.jcmd;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllJCmdTests extends TestCase
/* ---------- Constructors ---------- */

 {
  /**
   * Each of these fields caches the Class for one test class, and stays null until suite first
   * loads it.
   */
  static Class cmdHandlerTestClass;

  static Class consoleTestClass;

  static Class handlerTestClass;

  static Class jCmdTestClass;

  static Class keyHandlerTestClass;

  static Class mouseHandlerTestClass;

  public AllJCmdTests (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static Test suite () 
  {
    TestSuite suite= new TestSuite();
    // The assignment inside the parentheses fills the cache and yields the loaded class to
    // addTestSuite, so a class name is looked up only while its field is null.
    suite.addTestSuite(cmdHandlerTestClass == null ?  (cmdHandlerTestClass= loadClass("test.obritix.jcmd.CmdHandlerTest")) : cmdHandlerTestClass);
    suite.addTestSuite(consoleTestClass == null ?  (consoleTestClass= loadClass("test.obritix.jcmd.ConsoleTest")) : consoleTestClass);
    suite.addTestSuite(handlerTestClass == null ?  (handlerTestClass= loadClass("test.obritix.jcmd.HandlerTest")) : handlerTestClass);
    suite.addTestSuite(jCmdTestClass == null ?  (jCmdTestClass= loadClass("test.obritix.jcmd.JCmdTest")) : jCmdTestClass);
    suite.addTestSuite(keyHandlerTestClass == null ?  (keyHandlerTestClass= loadClass("test.obritix.jcmd.KeyHandlerTest")) : keyHandlerTestClass);
    suite.addTestSuite(mouseHandlerTestClass == null ?  (mouseHandlerTestClass= loadClass("test.obritix.jcmd.MouseHandlerTest")) : mouseHandlerTestClass);
    return suite;
  }

  static Class loadClass (String className) 
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing test class becomes an unchecked NoClassDefFoundError that carries the lookup's
      // message, so suite needs no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
