package test.obritix.jcmd.cmdhandlers.web;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Holds a single placeholder test so the suite has something to run for this class.
 */
public class WEBSVCTest extends TestCase
{
  static Class webSvcTestClass;

  public WEBSVCTest(final String name)
  {
    super(name);
  }

  public static void main(final String[] args)
  {
    // The class is found by its fully qualified name, so renaming or moving the class needs this
    // string changed too.
    TestRunner.run((webSvcTestClass == null) ? (webSvcTestClass = loadClass("test.obritix.jcmd.cmdhandlers.web.WEBSVCTest")) : webSvcTestClass);
  }

  /**
   * Always passes; the assertion is constant.
   */
  public void testHolder()
  {
    Assert.assertTrue("Temporary holder", true);
  }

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
