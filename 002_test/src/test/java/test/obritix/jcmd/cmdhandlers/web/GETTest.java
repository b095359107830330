package test.obritix.jcmd.cmdhandlers.web;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Holds a single placeholder test so the suite has something to run for this class.
 */
public class GETTest extends TestCase
{
  static Class getTestClass;

  public GETTest(final String name)
  {
    super(name);
  }

  public static void main (final String[] args)
  {
    // Running this class directly loads it by name and caches it, the same way the suite does.
    TestRunner.run ((getTestClass == null) ? (getTestClass = loadClass ("test.obritix.jcmd.cmdhandlers.web.GETTest")) : getTestClass);
  }

  /**
   * Always passes; it asserts nothing about the handler.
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
