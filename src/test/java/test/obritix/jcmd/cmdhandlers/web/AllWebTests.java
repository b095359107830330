/*
 * Builds one JUnit 3 suite from the five command handler test classes in this package, so they run
 * together. suite() loads each class by its full name, keeps the Class object in a static field
 * and hands it to addTestSuite, which adds every test method of that class.
 */
package test.obritix.jcmd.cmdhandlers.web;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllWebTests extends TestCase
{
  /**
   * Each field stays null until suite() first loads its class, and later calls reuse the stored
   * value.
   */
  static Class getTestClass;
  static Class newsTestClass;
  static Class webServicesTestClass;
  static Class webSvcTestClass;
  static Class xpathTestClass;

  public AllWebTests(final String name)
  {
    super(name);
  }

  public static Test suite()
  {
    final TestSuite suite = new TestSuite();

    suite.addTestSuite((getTestClass == null) ? (getTestClass = loadClass ("test.obritix.jcmd.cmdhandlers.web.GETTest")) : getTestClass);
    suite.addTestSuite((newsTestClass == null) ? (newsTestClass = loadClass ("test.obritix.jcmd.cmdhandlers.web.NEWSTest")) : newsTestClass);
    suite.addTestSuite((webServicesTestClass == null) ? (webServicesTestClass = loadClass ("test.obritix.jcmd.cmdhandlers.web.WEBSERVICESTest")) : webServicesTestClass);
    suite.addTestSuite((webSvcTestClass == null) ? (webSvcTestClass = loadClass ("test.obritix.jcmd.cmdhandlers.web.WEBSVCTest")) : webSvcTestClass);
    suite.addTestSuite((xpathTestClass == null) ? (xpathTestClass = loadClass ("test.obritix.jcmd.cmdhandlers.web.XPATHTest")) : xpathTestClass);


    return suite;
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
   * suite() needs no throws clause and a misspelled name stops the whole suite when it is built.
   */
  static Class loadClass (String className)
  {
    Class theClass = null;

    try
    {
      theClass = Class.forName (className);
    }
    catch (ClassNotFoundException nf)
    {
      throw new NoClassDefFoundError (nf.getMessage());
    }

    return theClass;
  }
}
