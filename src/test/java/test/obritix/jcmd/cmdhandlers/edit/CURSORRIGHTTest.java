/*
 * Supplies a JUnit case with a single method, testHolder, whose assertion is the literal true and
 * so always holds. Run as a program, main resolves the class by name on first use, caches it in a
 * static field and hands it to the text runner.
 */
package test.obritix.jcmd.cmdhandlers.edit;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class CURSORRIGHTTest extends TestCase
{
    public CURSORRIGHTTest(String testName)
    {
        super(testName);
    }
    static Class class$test$obritix$jcmd$cmdhandlers$edit$CURSORRIGHTTest;

    public static void main(String[] args)
    {
        TestRunner.run(class$test$obritix$jcmd$cmdhandlers$edit$CURSORRIGHTTest != null ? class$test$obritix$jcmd$cmdhandlers$edit$CURSORRIGHTTest : (class$test$obritix$jcmd$cmdhandlers$edit$CURSORRIGHTTest = class$("test.obritix.jcmd.cmdhandlers.edit.CURSORRIGHTTest")));

    }

    public void testHolder()
    {
        Assert.assertTrue("Temporary holder", true);
    }

    /**
     * Any ClassNotFoundException from the lookup comes back out as NoClassDefFoundError, so main
     * compiles without a catch.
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
