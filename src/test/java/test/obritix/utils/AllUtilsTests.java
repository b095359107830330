/*
 * Collects the thirteen utility test classes into one JUnit 3 suite. suite() resolves each class
 * by its full name, caches the Class object in the matching static field and passes it to
 * addTestSuite, which adds every public test method of that class to the suite in the order
 * listed.
 */
package test.obritix.utils;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllUtilsTests extends TestCase
{
  /**
   * One cache per test class; each is null until suite() first loads that class, and later calls
   * reuse the stored value.
   */
  static Class configTestClass;
  static Class editManagerStreamTestClass;
  static Class editManagerTestClass;
  static Class fileHelperTestClass;
  static Class helperTestClass;
  static Class historyTestClass;
  static Class hitTestIconTestClass;
  static Class readerThreadTestClass;
  static Class rowColTextAreaTestClass;
  static Class sntpTestClass;
  static Class streamHelperTestClass;
  static Class tabManagerTestClass;
  static Class wildcardFileFilterTestClass;

  /**
   * Creates a new instance of AllUtilsTests TestCase
   */
  public AllUtilsTests(final String name)
  {
    super(name);
  }

  /**
   * A new suite is built on each call; only the Class lookups are shared between calls.
   */
  public static Test suite()
  {
    final TestSuite suite = new TestSuite();

    // Because classes are named by string, a renamed or removed test class is noticed only when
    // the suite is built, where loadClass turns it into an error that stops the whole suite.
    suite.addTestSuite((configTestClass == null) ? (configTestClass = loadClass ("test.obritix.utils.ConfigTest")) : configTestClass);
    suite.addTestSuite((editManagerStreamTestClass == null) ? (editManagerStreamTestClass = loadClass ("test.obritix.utils.EditManagerStreamTest")) : editManagerStreamTestClass);
    suite.addTestSuite((editManagerTestClass == null) ? (editManagerTestClass = loadClass ("test.obritix.utils.EditManagerTest")) : editManagerTestClass);
    suite.addTestSuite((fileHelperTestClass == null) ? (fileHelperTestClass = loadClass ("test.obritix.utils.FileHelperTest")) : fileHelperTestClass);
    suite.addTestSuite((helperTestClass == null) ? (helperTestClass = loadClass ("test.obritix.utils.HelperTest")) : helperTestClass);
    suite.addTestSuite((historyTestClass == null) ? (historyTestClass = loadClass ("test.obritix.utils.HistoryTest")) : historyTestClass);
    suite.addTestSuite((hitTestIconTestClass == null) ? (hitTestIconTestClass = loadClass ("test.obritix.utils.HitTestIconTest")) : hitTestIconTestClass);
    suite.addTestSuite((readerThreadTestClass == null) ? (readerThreadTestClass = loadClass ("test.obritix.utils.ReaderThreadTest")) : readerThreadTestClass);
    suite.addTestSuite((rowColTextAreaTestClass == null) ? (rowColTextAreaTestClass = loadClass ("test.obritix.utils.RowColTextAreaTest")) : rowColTextAreaTestClass);
    suite.addTestSuite((sntpTestClass == null) ? (sntpTestClass = loadClass ("test.obritix.utils.SNTPTest")) : sntpTestClass);
    suite.addTestSuite((streamHelperTestClass == null) ? (streamHelperTestClass = loadClass ("test.obritix.utils.StreamHelperTest")) : streamHelperTestClass);
    suite.addTestSuite((tabManagerTestClass == null) ? (tabManagerTestClass = loadClass ("test.obritix.utils.TabManagerTest")) : tabManagerTestClass);
    suite.addTestSuite((wildcardFileFilterTestClass == null) ? (wildcardFileFilterTestClass = loadClass ("test.obritix.utils.WildcardFileFilterTest")) : wildcardFileFilterTestClass);

    return suite;
  }

  /**
   * Class.forName also initializes the class; a ClassNotFoundException becomes
   * NoClassDefFoundError, which is unchecked, so suite() declares nothing.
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
