package test.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Console;
import com.obritix.utils.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests NEWS: the items after a date, the stored date, and a date in the wrong format.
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

  /**
   * NEWS prints the items after the date given or stored, then stores today; a bad date gets the
   * format hint.
   */
  public void testNews() throws Exception
  {
    Console console = JCmdDriver.console("News");
    String strNews = JCmdDriver.run(console, "news 02/01/2002");
    assertTrue(strNews.contains("02/20/2002 - ") && !strNews.contains("01/15/2002"));
    String strToday = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
    assertEquals(strToday, Config.getProperty("news.date"));
    assertTrue(JCmdDriver.run(console, "news").contains("No news since " + strToday + "."));
    assertTrue(JCmdDriver.run(console, "news 2002").contains("Please specify date as MM/DD/YYYY"));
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
