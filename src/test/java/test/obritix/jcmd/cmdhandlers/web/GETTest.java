/*
 * Runs GET, WEBSERVICES and NTPSERVERS through one console and checks the text each prints; main
 * runs the class alone with the JUnit text runner.
 */
package test.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Console;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests GET, WEBSERVICES and NTPSERVERS against the site stand-in.
 */
public class GETTest extends TestCase
{
  /**
   * Null until main loads this class by name and stores it here.
   */
  static Class getTestClass;

  public GETTest(final String name)
  {
    super(name);
  }

  public static void main (final String[] args)
  {
    TestRunner.run ((getTestClass == null) ? (getTestClass = loadClass ("test.obritix.jcmd.cmdhandlers.web.GETTest")) : getTestClass);
  }

  /**
   * GET, WEBSERVICES and NTPSERVERS print the site's pages.
   */
  public void testPages() throws Exception
  {
    Console console = JCmdDriver.console("Pages");
    // Both listings are expected to begin with a line break, so the separator comes from the
    // running platform instead of a fixed "\n".
    String strSep = System.lineSeparator();
    assertTrue(JCmdDriver.run(console, "get http://www.toolsite.example/projects/jcmd/calc.wsdl").contains("<service name=\"CalcService\">"));
    assertTrue(JCmdDriver.run(console, "webservices").startsWith(strSep + "Rectangle calculator - http://www.toolsite.example/projects/jcmd/calc.wsdl" + strSep));
    assertTrue(JCmdDriver.run(console, "ntpservers").startsWith(strSep + "127.0.0.1 11123" + strSep));
  }

  /**
   * Same loading pattern as the suites: a missing class becomes NoClassDefFoundError.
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
