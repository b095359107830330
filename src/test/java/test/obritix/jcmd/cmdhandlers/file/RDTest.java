package test.obritix.jcmd.cmdhandlers.file;

import com.obritix.jcmd.Console;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests the file commands' errors: missing or extra parameters, missing files, RD and MD refused.
 */
public class RDTest extends TestCase {
    static Class rdTestClass;

    public RDTest(String sTestName) {
        super(sTestName);
    }


    /**
     * Runs just this class with the text runner.
     */
    public static void main(String args[]) {
        TestRunner.run((rdTestClass==null ? (rdTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.RDTest")) : rdTestClass));
    }



    /**
     * The file commands' errors: too few or too many parameters, missing files and folders, a folder
     * that is not empty or a name that is taken.
     */
    public void testFileErrors() throws Exception {
        Console console = JCmdDriver.console("FileErrors");
        File dir = Files.createTempDirectory("jcmd").toFile();
        new File(dir, "full").mkdir();
        new File(dir, "full/f.txt").createNewFile();
        JCmdDriver.run(console, "cd " + dir);
        assertTrue(JCmdDriver.run(console, "rd").contains("Too few parameters."));
        assertTrue(JCmdDriver.run(console, "copy a b c").contains("Too many parameters."));
        assertTrue(JCmdDriver.run(console, "cd nothere").contains("Directory not found."));
        assertTrue(JCmdDriver.run(console, "type nothere.txt").contains("No files."));
        assertTrue(JCmdDriver.run(console, "which nothere").contains("File not found."));
        assertTrue(JCmdDriver.run(console, "jarview nothere.jar").contains("Doh!"));
        assertTrue(JCmdDriver.run(console, "md full").contains("A directory or file already exists with that name."));
        assertTrue(JCmdDriver.run(console, "rd full").contains("Directory (full) could not be removed."));
        assertTrue(new File(dir, "full/f.txt").exists());
    }

    /**
     * A failed lookup ends the run with NoClassDefFoundError.
     */
    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }

    }
}
