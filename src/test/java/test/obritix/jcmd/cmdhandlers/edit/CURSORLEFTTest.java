/*
 * Drives a console named "Edit" through JCmdDriver with typed text and key events, then checks the
 * edit manager's input string and cursor position after each group of keys. main runs the case
 * under the JUnit text runner, loading the class by name once and caching it in a static field.
 */
package test.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Console;
import com.obritix.utils.IEditManager;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class CURSORLEFTTest extends TestCase
{
    public CURSORLEFTTest(String testName)
    {
        super(testName);
    }
    static Class class$test$obritix$jcmd$cmdhandlers$edit$CURSORLEFTTest;

    public static void main(String[] args)
    {
        TestRunner.run(class$test$obritix$jcmd$cmdhandlers$edit$CURSORLEFTTest != null ? class$test$obritix$jcmd$cmdhandlers$edit$CURSORLEFTTest : (class$test$obritix$jcmd$cmdhandlers$edit$CURSORLEFTTest = class$("test.obritix.jcmd.cmdhandlers.edit.CURSORLEFTTest")));

    }

    /**
     * Line editing keys: home, end, left, right, word left and right, delete, backspace, clear.
     */
    public void testLineEditingKeys() throws Exception
    {
        Console console = JCmdDriver.console("Edit");
        IEditManager edit = console.getEditManager();
        JCmdDriver.type(console, "xecho hello world");
        JCmdDriver.key(console, KeyEvent.VK_HOME, 0);
        JCmdDriver.key(console, KeyEvent.VK_DELETE, 0);
        JCmdDriver.key(console, KeyEvent.VK_END, 0);
        JCmdDriver.key(console, KeyEvent.VK_BACK_SPACE, 0);
        // Backspace left "echo hello worl" with the cursor at 15. Ctrl+Left moves it to 11, the
        // start of "worl", which is why "big " lands before that word.
        JCmdDriver.key(console, KeyEvent.VK_LEFT, InputEvent.CTRL_MASK);
        JCmdDriver.type(console, "big ");
        assertEquals("echo hello big worl", edit.getInputString());
        // Ctrl+Right puts the cursor at 19, the end of the line, so "d" completes "world" and
        // leaves it at 20. Two Lefts and one Right bring it to 19.
        JCmdDriver.key(console, KeyEvent.VK_RIGHT, InputEvent.CTRL_MASK);
        JCmdDriver.type(console, "d");
        JCmdDriver.key(console, KeyEvent.VK_LEFT, 0);
        JCmdDriver.key(console, KeyEvent.VK_LEFT, 0);
        JCmdDriver.key(console, KeyEvent.VK_RIGHT, 0);
        assertEquals(19, edit.getCursorPosition());
        assertEquals("echo hello big world", edit.getInputString());
        JCmdDriver.key(console, KeyEvent.VK_ESCAPE, 0);
        assertEquals("", edit.getInputString());
    }

    /**
     * Rethrows the checked ClassNotFoundException as NoClassDefFoundError so main needs no catch
     * or throws clause.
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
