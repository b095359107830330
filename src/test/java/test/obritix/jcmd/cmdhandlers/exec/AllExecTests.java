/*
 * Gathers three exec test classes into one JUnit suite, in the order COMMANDTest,
 * EXECUTECOMMANDTest, STARTTest, and that order is the order they run. Each class is looked up by
 * name on first use and kept in its own static field, so later suite() calls reuse it.
 */
package test.obritix.jcmd.cmdhandlers.exec;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllExecTests extends TestCase
{
    public AllExecTests(String testName)
    {
        super(testName);
    }
    static Class class$test$obritix$jcmd$cmdhandlers$exec$COMMANDTest;

    /**
     * The static fields declared below this method start out null like any static field, so where
     * they sit in the class does not change how they are filled.
     */
    public static Test suite()
    {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(class$test$obritix$jcmd$cmdhandlers$exec$COMMANDTest != null ? class$test$obritix$jcmd$cmdhandlers$exec$COMMANDTest : (class$test$obritix$jcmd$cmdhandlers$exec$COMMANDTest = class$("test.obritix.jcmd.cmdhandlers.exec.COMMANDTest")));
        suite.addTestSuite(class$test$obritix$jcmd$cmdhandlers$exec$EXECUTECOMMANDTest != null ? class$test$obritix$jcmd$cmdhandlers$exec$EXECUTECOMMANDTest : (class$test$obritix$jcmd$cmdhandlers$exec$EXECUTECOMMANDTest = class$("test.obritix.jcmd.cmdhandlers.exec.EXECUTECOMMANDTest")));
        suite.addTestSuite(class$test$obritix$jcmd$cmdhandlers$exec$STARTTest != null ? class$test$obritix$jcmd$cmdhandlers$exec$STARTTest : (class$test$obritix$jcmd$cmdhandlers$exec$STARTTest = class$("test.obritix.jcmd.cmdhandlers.exec.STARTTest")));
        return suite;
    }
    static Class class$test$obritix$jcmd$cmdhandlers$exec$EXECUTECOMMANDTest;
    static Class class$test$obritix$jcmd$cmdhandlers$exec$STARTTest;

    /**
     * Class.forName throws a checked exception. Rethrowing it as NoClassDefFoundError keeps
     * suite() free of a throws clause, and one missing class fails the whole suite build.
     */
    static Class class$(String s)
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return loadedClass;
    }
}
