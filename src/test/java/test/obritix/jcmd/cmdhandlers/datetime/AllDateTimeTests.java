/*
 * Builds one JUnit 3 suite from the five date and time command test classes, loading each by its
 * fully qualified name through loadClass. Each static Class field caches its class after the first
 * call to suite(), so later calls reuse it instead of looking it up again.
 */
package test.obritix.jcmd.cmdhandlers.datetime;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllDateTimeTests extends TestCase {
    static Class dateTestClass;
    static Class netDateTestClass;
    static Class netTimeTestClass;
    static Class ntpServersTestClass;
    static Class timeTestClass;

    public AllDateTimeTests(String pName) {
        super(pName);
    }

    /**
     * The classes are added in the order written, so DATETest runs first and TIMETest runs last; a
     * misspelled name stops suite construction here rather than being skipped.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite((dateTestClass == null)?(dateTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.DATETest")):dateTestClass);
        suite.addTestSuite((netDateTestClass == null)?(netDateTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.NETDATETest")):netDateTestClass);
        suite.addTestSuite((netTimeTestClass == null)?(netTimeTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.NETTIMETest")):netTimeTestClass);
        suite.addTestSuite((ntpServersTestClass == null)?(ntpServersTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.NTPSERVERSTest")):ntpServersTestClass);
        suite.addTestSuite((timeTestClass == null)?(timeTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.TIMETest")):timeTestClass);
        return suite;
    }

    /**
     * Wraps ClassNotFoundException, which is checked, in NoClassDefFoundError, which is an Error,
     * so suite() and main need no throws clause and a missing class ends the run with the lookup
     * message.
     */
    static Class loadClass(String pClassName) {
        try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}        
    }
}
