/*
 * Types text into a console named "Run" and then runs lines through JCmdDriver, checking the edit
 * buffer and the exact output returned by each run. main passes the case to the JUnit text runner,
 * loading the class by name once.
 */
package test.obritix.jcmd.cmdhandlers.exec;

import com.obritix.jcmd.Console;

import java.io.File;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class EXECUTECOMMANDTest extends TestCase
{
    public EXECUTECOMMANDTest(String testName)
    {
        super(testName);
    }
    static Class class$test$obritix$jcmd$cmdhandlers$exec$EXECUTECOMMANDTest;

    public static void main(String[] args)
    {
        TestRunner.run(class$test$obritix$jcmd$cmdhandlers$exec$EXECUTECOMMANDTest != null ? class$test$obritix$jcmd$cmdhandlers$exec$EXECUTECOMMANDTest : (class$test$obritix$jcmd$cmdhandlers$exec$EXECUTECOMMANDTest = class$("test.obritix.jcmd.cmdhandlers.exec.EXECUTECOMMANDTest")));

    }

    /**
     * Typed keys insert each character once; Enter runs the line and the prompt comes back; a blank
     * line only re-prompts.
     */
    public void testTypeAndRunLine() throws Exception
    {
        Console console = JCmdDriver.console("Run");
        // The prompt is two line separators, the canonical path of the working directory, then
        // ">". It is computed at run time, so the test matches whatever directory it starts in.
        String strPrompt = System.lineSeparator() + System.lineSeparator() + new File("").getCanonicalPath() + ">";
        JCmdDriver.type(console, "vER");
        assertEquals("vER", console.getEditManager().getInputString());
        // The first run's output is a line separator, the version banner, then the prompt, so the
        // buffered "vER" is what ran.
        assertEquals(System.lineSeparator() + "JCmd Version 0.5 - February 2002" + strPrompt, JCmdDriver.run(console, ""));
        // Only the prompt comes back, which also shows the first run emptied the input that "vER"
        // had filled.
        assertEquals(strPrompt, JCmdDriver.run(console, ""));
    }

    /**
     * Rethrows a lookup failure as NoClassDefFoundError, so main needs no catch.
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
