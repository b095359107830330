/*
 * Builds one JUnit 3 suite from the fourteen edit command test classes, loading each by name
 * through loadClass. Each static Class field is null until suite() first fills it, and later calls
 * reuse the cached Class instead of loading it again.
 */
package test.obritix.jcmd.cmdhandlers.edit;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllEditTests extends TestCase {
    /**
     * Each field holds one loaded test class; the field is checked for null and assigned inside
     * the same conditional expression in suite().
     */
    static Class clearCommandTestClass;
    static Class clsTestClass;
    static Class copyConsoleTestClass;
    static Class copyCurCommandTestClass;
    static Class cursorEndTestClass;
    static Class cursorHomeTestClass;
    static Class cursorLeftTestClass;
    static Class cursorLeftWordTestClass;
    static Class cursorRightTestClass;
    static Class cursorRightWordTestClass;
    static Class deleteCharTestClass;
    static Class deletePrevCharTestClass;
    static Class insertCharTestClass;
    static Class pasteTestClass;

    public AllEditTests(String pName) {
        super(pName);
    }

    /**
     * Classes are added in the order written, so the order of these lines is the order the edit
     * tests run in. A name that no longer matches a class throws NoClassDefFoundError while the
     * suite is being built, and no test in this suite runs. To add a test class, declare a field
     * and add a matching line here.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite((clearCommandTestClass == null)?(clearCommandTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CLEARCOMMANDTest")):clearCommandTestClass);
        suite.addTestSuite((clsTestClass == null)?(clsTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CLSTest")):clsTestClass);
        suite.addTestSuite((copyConsoleTestClass == null)?(copyConsoleTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.COPYCONSOLETest")):copyConsoleTestClass);
        suite.addTestSuite((copyCurCommandTestClass == null)?(copyCurCommandTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.COPYCURCOMMANDTest")):copyCurCommandTestClass);
        suite.addTestSuite((cursorEndTestClass == null)?(cursorEndTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CURSORENDTest")):cursorEndTestClass);
        suite.addTestSuite((cursorHomeTestClass == null)?(cursorHomeTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CURSORHOMETest")):cursorHomeTestClass);
        suite.addTestSuite((cursorLeftTestClass == null)?(cursorLeftTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CURSORLEFTTest")):cursorLeftTestClass);
        suite.addTestSuite((cursorLeftWordTestClass == null)?(cursorLeftWordTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CURSORLEFTWORDTest")):cursorLeftWordTestClass);
        suite.addTestSuite((cursorRightTestClass == null)?(cursorRightTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CURSORRIGHTTest")):cursorRightTestClass);
        suite.addTestSuite((cursorRightWordTestClass == null)?(cursorRightWordTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CURSORRIGHTWORDTest")):cursorRightWordTestClass);
        suite.addTestSuite((deleteCharTestClass == null)?(deleteCharTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.DELETECHARTest")):deleteCharTestClass);
        suite.addTestSuite((deletePrevCharTestClass == null)?(deletePrevCharTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.DELETEPREVCHARTest")):deletePrevCharTestClass);
        suite.addTestSuite((insertCharTestClass == null)?(insertCharTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.INSERTCHARTest")):insertCharTestClass);
        suite.addTestSuite((pasteTestClass == null)?(pasteTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.PASTETest")):pasteTestClass);
        return suite;
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
     * the lookup message, so callers need no throws clause.
     */
    static Class loadClass(String pClassName) {
        try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}        
    }
}
