package test.obritix.jcmd.cmdhandlers.web;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Holds a single placeholder test so the suite has something to run for this class.
 */
public class NEWSTest extends TestCase
{
  static Class newsTestClass;

  public NEWSTest(final String name)
  {
    super(name);
  }

  public static void main(final String[] args)
  {
    // The class is found by its fully qualified name, so renaming or moving the class needs this
    // string changed too.
    TestRunner.run((newsTestClass == null) ? (newsTestClass = loadClass("test.obritix.jcmd.cmdhandlers.web.NEWSTest")) : newsTestClass);
  }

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
