/*
 * Gathers the four console-command test classes into one suite. Each class is loaded by name the
 * first time suite runs and cached in a static field for later calls.
 */
package test.obritix.jcmd.cmdhandlers.console;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllConsoleTests extends TestCase
/* ---------- Constructors ---------- */

 {
  /**
   * Each of these fields caches one test class and stays null until suite first loads it.
   */
  static Class changeConsoleTestClass;

  static Class deleteConsoleTestClass;

  static Class newConsoleTestClass;

  static Class renameConsoleTestClass;

  public AllConsoleTests (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static Test suite () 
  {
    TestSuite suite= new TestSuite();
    // The assignment inside the parentheses fills the cache and hands the class to addTestSuite,
    // so each name is looked up only while its field is null.
    suite.addTestSuite(changeConsoleTestClass == null ?  (changeConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.CHANGECONSOLETest")) : changeConsoleTestClass);
    suite.addTestSuite(deleteConsoleTestClass == null ?  (deleteConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.DELETECONSOLETest")) : deleteConsoleTestClass);
    suite.addTestSuite(newConsoleTestClass == null ?  (newConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.NEWCONSOLETest")) : newConsoleTestClass);
    suite.addTestSuite(renameConsoleTestClass == null ?  (renameConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.RENAMECONSOLETest")) : renameConsoleTestClass);
    return suite;
  }

  static Class loadClass (String className) 
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing class becomes an unchecked NoClassDefFoundError that carries the lookup's
      // message, so suite needs no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
