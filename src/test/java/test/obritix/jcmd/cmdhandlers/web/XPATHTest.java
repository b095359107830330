package test.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Console;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests XPATH on a file in the current directory, with no external entity read, and its errors.
 */
public class XPATHTest extends TestCase
{
  static Class xpathTestClass;

  public XPATHTest(final String name)
  {
    super(name);
  }

  public static void main(final String[] args)
  {
    // The class is found by its fully qualified name, so renaming or moving the class needs this
    // string changed too.
    TestRunner.run((xpathTestClass == null) ? (xpathTestClass = loadClass("test.obritix.jcmd.cmdhandlers.web.XPATHTest")) : xpathTestClass);
  }

  /**
   * XPATH prints the nodes an expression selects in a file named relative to the current directory;
   * an external entity is not read; a missing file or expression is reported.
   */
  public void testXPath() throws Exception
  {
    Console console = JCmdDriver.console("XPath");
    File dir = Files.createTempDirectory("jcmd").toFile();
    File secret = new File(dir, "secret.txt");
    Files.writeString(secret.toPath(), "secret");
    Files.writeString(new File(dir, "books.xml").toPath(), "<!DOCTYPE books [<!ENTITY e SYSTEM \"" + secret.toURI() + "\">]><books><book><title>Dune</title></book><book><title>Emma</title><note>&e;</note></book></books>");
    JCmdDriver.run(console, "cd " + dir);
    String strSep = System.lineSeparator();
    assertTrue(JCmdDriver.run(console, "xpath books.xml //book[2]/title/text()").startsWith(strSep + "[Text: Emma]" + strSep + "Woohoo!"));
    assertFalse(JCmdDriver.run(console, "xpath books.xml string(//note)").contains("secret"));
    assertTrue(JCmdDriver.run(console, "xpath nothere.xml //a").contains("Could not load XML."));
    assertTrue(JCmdDriver.run(console, "xpath books.xml").contains("Too few parameters."));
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
