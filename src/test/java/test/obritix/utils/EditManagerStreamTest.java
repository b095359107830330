/*
 * Registers a JUnit 3 test class for the edit manager stream that AllUtilsTests adds to its suite
 * and main can run alone; its one test asserts a constant true.
 */
package test.obritix.utils;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class EditManagerStreamTest extends TestCase
{
  static Class editManagerStreamTestClass;

  public EditManagerStreamTest(final String name)
  {
    super(name);
  }

  public static void main(final String[] args)
  {
    TestRunner.run((editManagerStreamTestClass == null) ? (editManagerStreamTestClass = loadClass("test.obritix.utils.EditManagerStreamTest")) : editManagerStreamTestClass);
  }

  public void testHolder()
  {
    Assert.assertTrue("Temporary holder", true);
  }

  /**
   * A missing class name surfaces as NoClassDefFoundError.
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
