/*
 * Drives WEBSVC as a dialogue: each answer is entered after waitText has seen the prompt it
 * answers, and run sends the last answer and returns the printed output for checking.
 */
package test.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Console;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests WEBSVC calling the sample SOAP service: a result, the SOAP log and a fault.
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
    TestRunner.run((webSvcTestClass == null) ? (webSvcTestClass = loadClass("test.obritix.jcmd.cmdhandlers.web.WEBSVCTest")) : webSvcTestClass);
  }

  /**
   * WEBSVC asks for the operation and its inputs and prints the result, with the SOAP log when
   * asked for; a fault is reported.
   */
  public void testInvoke() throws Exception
  {
    Console console = JCmdDriver.console("WebSvc");
    String strWsdl = "websvc http://www.toolsite.example/projects/jcmd/calc.wsdl";
    JCmdDriver.enter(console, strWsdl);
    JCmdDriver.waitText(console, "(0-1) : ");
    // Operation 1 with width 2.5 and height 4 is expected to print 13.0, which is 2 × (2.5 + 4).
    JCmdDriver.enter(console, "1");
    JCmdDriver.waitText(console, "width (class java.lang.Double) : ");
    JCmdDriver.enter(console, "2.5");
    JCmdDriver.waitText(console, "height (class java.lang.Double) : ");
    assertTrue(JCmdDriver.run(console, "4").contains("Result = 13.0"));
    // The trailing SOAP argument makes the printed output include the SOAP exchange, as the checks
    // below expect.
    JCmdDriver.enter(console, strWsdl + " SOAP");
    JCmdDriver.waitText(console, "(0-1) : ");
    JCmdDriver.enter(console, "0");
    // Only ": " is awaited here, so this matches any prompt ending that way, unlike the named
    // prompts elsewhere.
    JCmdDriver.waitText(console, ": ");
    JCmdDriver.enter(console, "3");
    JCmdDriver.waitText(console, "height (class java.lang.Double) : ");
    // The height "x" is not a number; the test expects it in the logged request as sent and the
    // fault to carry the NumberFormatException text for "x".
    String strLog = JCmdDriver.run(console, "x");
    assertTrue(strLog.contains("SOAP: <?xml") && strLog.contains("<width>3</width><height>x</height>"));
    assertTrue(strLog.contains("Exception : For input string: \"x\""));
    // Without a WSDL address the command is expected to report too few parameters.
    assertTrue(JCmdDriver.run(console, "websvc").contains("Not enough parameters."));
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
