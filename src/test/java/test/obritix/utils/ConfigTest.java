/*
 * Checks the static Config store: loading a properties file under a prefix, reading and writing
 * string, integer and boolean values with defaults, listing and removing names by prefix, and
 * saving to disk. setUp reinitializes from test.properties before every test, and each test uses
 * property names no other test sets, so their checks do not clash.
 */
package test.obritix.utils;

import com.obritix.utils.Config;

import java.io.File;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class ConfigTest extends TestCase
{

  static Class configTestClass;

  public ConfigTest(final String name)
  {
    super(name);
  }

  public static void main(final String[] args)
  {
    TestRunner.run((configTestClass == null) ? (configTestClass = loadClass("test.obritix.utils.ConfigTest")) : configTestClass);
  }

  /**
   * Runs before each test method, so every test starts from test.properties with the PREFIX.
   * prefix, even after testSave has initialized Config from another file.
   */
  public void setUp()
  {
    // ensure this is called, so config is properly initialized
    Config.initialize("test.properties", "PREFIX.");
  }

  /**
   * The catch blocks take Exception, while Assert.fail throws AssertionFailedError, an Error, so a
   * call that does not throw still fails the test instead of being swallowed.
   */
  public void testInitialize()
  {
    try
    {
      Config.initialize(null, null);
      Assert.fail("Initialize should fail with null arguments");
    }
    catch (final Exception exc)
    {
    }

    try
    {
      Config.initialize(null, "prefix");
      Assert.fail("Initialize should fail with null arguments");
    }
    catch (final Exception exc)
    {
    }

    try
    {
      Config.initialize("file", null);
      Assert.fail("Initialize should fail with null arguments");
    }
    catch (final Exception exc)
    {
    }

    // A missing file gives false rather than an exception, unlike a null argument.
    Assert.assertTrue("Initialize should fail for non-existant file", !Config.initialize("filenot.exist.properties", "PREFIX."));

    Assert.assertTrue("Initialize should succeed with ok arguments", Config.initialize("test.properties", "PREFIX."));

    // After initializing from test.properties, the JVM system property "PREFIX.property" must read
    // "10101010".
    Assert.assertEquals("Property should be present", "10101010", System.getProperties().getProperty("PREFIX." + "property"));
  }

  public void testSave()
  {
    // The path is relative to the working directory, so a tests folder must exist there; deleting
    // first makes the exists checks below depend only on this run.
    final File file = new File("tests" + File.separator + "newprops.properties");
    if (file.exists())
    {
      Assert.assertTrue("File should be deleted", file.delete());
    }

    // The file is absent at this point, so the result is not checked; the saves below write to
    // this path.
    Config.initialize("tests" + File.separator + "newprops.properties", "PREFIX.");

    Config.setProperty(Config.SAVE_CONFIG_ON_EXIT, false);
    // save(true) covers saving at exit: with SAVE_CONFIG_ON_EXIT false no file appears, and with
    // true it is written.
    Config.save(true);
    Assert.assertTrue("File should not exist as we said not to save on exit", !file.exists());

    Config.setProperty(Config.SAVE_CONFIG_ON_EXIT, true);
    Config.save(true);
    Assert.assertTrue("File should exist as we said to save on exit", file.exists());
    Assert.assertTrue("File should be deleted", file.delete());

    Config.setProperty(Config.SAVE_CONFIG_ON_EXIT, false);
    Config.setProperty("SavedValue", "C:\\dir\\new\nline \u00e9\u4e2d");
    // save(false) writes even though SAVE_CONFIG_ON_EXIT is false, so the flag governs only the
    // exit case.
    Config.save(false);
    Assert.assertTrue("File should exist as we said we were not exiting", file.exists());

    // A value with backslashes, a line break and non-Latin text reads back as it was saved.
    Config.removeProperties("SavedValue");
    // The value was removed just before, so after reloading it can only have come from the file.
    Config.initialize("tests" + File.separator + "newprops.properties", "PREFIX.");
    Assert.assertEquals("Saved value should read back the same", "C:\\dir\\new\nline \u00e9\u4e2d", Config.getProperty("SavedValue"));
    Assert.assertTrue("File should be deleted", file.delete());
  }

  public void testGetProperty()
  {
    try
    {
      // Every getProperty overload that takes a default, for String, int and boolean, must reject
      // a null name.
      Config.getProperty(null, null);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    try
    {
      Config.getProperty(null, "Hello");
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    try
    {
      Config.getProperty(null, 100);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    try
    {
      Config.getProperty(null, true);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    Config.setProperty("GetString", "Value1");
    Assert.assertEquals("Property should be present after test", "Value1", Config.getProperty("GetString"));
    Config.setProperty("GetInteger", 1092);
    // A value set as an int comes back as an int through the typed read, and the default -1 is
    // ignored because the key exists.
    Assert.assertEquals("Property should be present after test", 1092, Config.getProperty("GetInteger", -1));
    Config.setProperty("GetBoolean", false);
    Assert.assertEquals("Property should be present after test", false, Config.getProperty("GetBoolean", true));

    Assert.assertEquals("Property should not be present so get default", "Something", Config.getProperty("NonExistantString", "Something"));
    Assert.assertEquals("Property should not be present so get default", 1023045, Config.getProperty("NonExistantInteger", 1023045));
    Assert.assertEquals("Property should not be present so get default", true, Config.getProperty("NonExistantBoolean", true));

    // The first default-taking read of a missing key keeps that default: asked first with
    // "Something" and now with "XXXXXXXXX", the key still returns "Something", and likewise
    // 1023045 over 99999 and true over false. These lines depend on the three reads above running
    // first.
    Assert.assertEquals("Property takes first default value", "Something", Config.getProperty("NonExistantString", "XXXXXXXXX"));
    Assert.assertEquals("Property takes first default value", 1023045, Config.getProperty("NonExistantInteger", 99999));
    Assert.assertEquals("Property takes first default value", true, Config.getProperty("NonExistantBoolean", false));


    try
    {
      Config.getPropertyParams(null);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    // paramsproperty is expected to carry the params "param"; a key that does not exist gives an
    // empty string, not null.
    Assert.assertEquals("Param for specified property should be this", "param", Config.getPropertyParams("paramsproperty"));
    Assert.assertEquals("Param for specified property should be empty as prop does not exist", "", Config.getPropertyParams("thispropertyshouldnotexist"));
  }

  public void testSetProperty()
  {
    try
    {
      Config.setProperty(null, null);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    try
    {
      Config.setProperty(null, 100);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    try
    {
      Config.setProperty(null, true);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    // These keys must not come from test.properties or any earlier test, or the null checks fail.
    Assert.assertEquals("Property should not be present prior to test", null, Config.getProperty("AddedString"));
    Config.setProperty("AddedString", "Value1");
    Assert.assertEquals("Property should be present after to test", "Value1", Config.getProperty("AddedString"));

    Assert.assertEquals("Property should not be present prior to test", null, Config.getProperty("AddedInteger"));
    Config.setProperty("AddedInteger", 1092);
    // An int or boolean is stored as text, so the plain read returns "1092" and "false".
    Assert.assertEquals("Property should be present after to test", "1092", Config.getProperty("AddedInteger"));

    Assert.assertEquals("Property should not be present prior to test", null, Config.getProperty("AddedBoolean"));
    Config.setProperty("AddedBoolean", false);
    Assert.assertEquals("Property should be present after to test", "false", Config.getProperty("AddedBoolean"));

    Assert.assertEquals("Property should not be present prior to test", null, Config.getProperty("AddedNULL"));
    Config.setProperty("AddedNULL", "Value1");
    Assert.assertEquals("Property should be present after to test", "Value1", Config.getProperty("AddedNULL"));

    try
    {
      // Setting null must throw and leave the earlier value "Value1" in place, as the next check
      // confirms.
      Config.setProperty("AddedNULL", null);
      Assert.fail("Should get an exception when passing in null");
    }
    catch (final Exception exc)
    {
    }

    Assert.assertEquals("Property should still be present now", "Value1", Config.getProperty("AddedNULL"));
  }

  public void testGetNames()
  {
    try
    {
      Config.getNames(null);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    Config.setProperty("GetNamesZ", "Value1");
    Config.setProperty("GetNamesZZZ", "Value2");
    Config.setProperty("GetNamesA", "Value3");

    // getNames returns the part of each key after the prefix, sorted: Z, ZZZ and A were set in
    // that order and come back as A, Z, ZZZ. The count of 3 means no other key may start with
    // GetNames.
    final String[] names = Config.getNames("GetNames");
    Assert.assertEquals("There should only be this many entries", 3, names.length);
    Assert.assertEquals("This entry should be this", "A", names[0]);
    Assert.assertEquals("This entry should be this", "Z", names[1]);
    Assert.assertEquals("This entry should be this", "ZZZ", names[2]);
  }

  public void testRemoveProperties()
  {
    try
    {
      Config.removeProperties(null);
      Assert.fail("Should get an exception when passing a null parameter");
    }
    catch (final Exception exc)
    {
    }

    Config.setProperty("ToBeRemoved", "Value1");
    Assert.assertEquals("Property should be present prior to test", "Value1", Config.getProperty("ToBeRemoved"));
    Config.setProperty("ToBeRemovedAsWell", "Value2");
    Assert.assertEquals("Property should be present prior to test", "Value2", Config.getProperty("ToBeRemovedAsWell"));
    Config.setProperty("ToNotBeRemoved", "Value3");
    Assert.assertEquals("Property should be present prior to test", "Value3", Config.getProperty("ToNotBeRemoved"));
    Config.setProperty("ToBeRemovedLastly", "Value4");
    Assert.assertEquals("Property should be present prior to test", "Value4", Config.getProperty("ToBeRemovedLastly"));

    // Removal goes by prefix: ToBeRemoved, ToBeRemovedAsWell and ToBeRemovedLastly start with
    // "ToBe" and go, while ToNotBeRemoved starts with "ToNo" and stays.
    Config.removeProperties("ToBe");
    Assert.assertEquals("Property should not be present after test", null, Config.getProperty("ToBeRemoved"));
    Assert.assertEquals("Property should not be present after test", null, Config.getProperty("ToBeRemovedAsWell"));
    Assert.assertEquals("Property should be present after test", "Value3", Config.getProperty("ToNotBeRemoved"));
    Assert.assertEquals("Property should not be present after test", null, Config.getProperty("ToBeRemovedLastly"));
  }

  /**
   * A missing class becomes NoClassDefFoundError, which is unchecked, so main needs no throws
   * clause.
   */
  static Class loadClass(final String className)
  {
    Class theClass = null;

    try
    {
      theClass = Class.forName(className);
    }
    catch (final ClassNotFoundException nf)
    {
      throw new NoClassDefFoundError(nf.getMessage());
    }

    return theClass;
  }
}
