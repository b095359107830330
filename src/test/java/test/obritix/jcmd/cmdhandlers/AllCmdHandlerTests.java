/*
 * Builds one suite from the suites of the nine command-handler packages. They run in this order:
 * console, date/time, edit, exec, file, history, misc, pipe and web.
 */
package test.obritix.jcmd.cmdhandlers;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import test.obritix.jcmd.cmdhandlers.console.AllConsoleTests;
import test.obritix.jcmd.cmdhandlers.datetime.AllDateTimeTests;
import test.obritix.jcmd.cmdhandlers.edit.AllEditTests;
import test.obritix.jcmd.cmdhandlers.exec.AllExecTests;
import test.obritix.jcmd.cmdhandlers.file.AllFileTests;
import test.obritix.jcmd.cmdhandlers.history.AllHistoryTests;
import test.obritix.jcmd.cmdhandlers.misc.AllMiscTests;
import test.obritix.jcmd.cmdhandlers.pipe.AllPipeTests;
import test.obritix.jcmd.cmdhandlers.web.AllWebTests;

public class AllCmdHandlerTests extends TestCase
/* ---------- Constructors ---------- */

 {
  public AllCmdHandlerTests (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static Test suite () 
  {
    TestSuite suite= new TestSuite();
    // addTest nests each package's ready-built suite whole, so each package decides which of its
    // own test classes run.
    suite.addTest(AllConsoleTests.suite());
    suite.addTest(AllDateTimeTests.suite());
    suite.addTest(AllEditTests.suite());
    suite.addTest(AllExecTests.suite());
    suite.addTest(AllFileTests.suite());
    suite.addTest(AllHistoryTests.suite());
    suite.addTest(AllMiscTests.suite());
    suite.addTest(AllPipeTests.suite());
    suite.addTest(AllWebTests.suite());
    return suite;
  }
}
