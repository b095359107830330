/*
 * Gives the WEBSERVICES handler a JUnit 3 test class that the suite can list and main can run
 * alone; its one test asserts a constant true, so it passes whatever the handler does.
 */
package test.obritix.jcmd.cmdhandlers.web;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class WEBSERVICESTest extends TestCase
{
  static Class webServicesTestClass;

  public WEBSERVICESTest(final String name)
  {
    super(name);
  }

  public static void main(final String[] args)
  {
    TestRunner.run((webServicesTestClass == null) ? (webServicesTestClass = loadClass("test.obritix.jcmd.cmdhandlers.web.WEBSERVICESTest")) : webServicesTestClass);
  }

  public void testHolder()
  {
    Assert.assertTrue("Temporary holder", true);
  }

  /**
   * A missing class is reported as NoClassDefFoundError.
   */
  static Class loadClass(final String className)
  {
    Class theClass = null;

    try
    {
      theClass = Class.forName(className);
    }
    catch (ClassNotFoundException nf)
    {
      throw new NoClassDefFoundError(nf.getMessage());
    }

    return theClass;
  }
}
