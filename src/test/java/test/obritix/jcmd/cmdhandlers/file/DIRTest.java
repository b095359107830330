/*
 * Drives one console session through JCmdDriver in a fresh temporary folder holding two text
 * files, a subfolder and a small jar, and checks each command's printed output. The steps depend
 * on earlier ones: the wildcard copy hits a conflict only because of the copy just before it, and
 * RD works on the folder DELETE has emptied.
 */
package test.obritix.jcmd.cmdhandlers.file;

import com.obritix.jcmd.Console;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests the file commands: CD, DIR, MD, COPY, TYPE, WHICH, JARVIEW, DELETE and RD.
 */
public class DIRTest extends TestCase {
    static Class dirTestClass;

    public DIRTest(String sTestName) {
        super(sTestName);
    }

    public static void main(String[] args) {
        TestRunner.run((dirTestClass==null ? (dirTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.DIRTest")) : dirTestClass));
    }



    /**
     * Files: CD, DIR with a wildcard, MD, COPY that asks before overwriting, TYPE, WHICH, JARVIEW,
     * DELETE and RD, in a folder of their own.
     */
    public void testFileCommands() throws Exception {
        Console console = JCmdDriver.console("Files");
        // Canonical form, because the expected prompt and WHICH output are built from this path.
        File dir = Files.createTempDirectory("jcmd").toFile().getCanonicalFile();
        // 5 bytes here plus 4 on the next line make the 9 total bytes DIR reports; the subfolder
        // does not match *.txt, so DIR counts 0 dir(s).
        Files.writeString(new File(dir, "a.txt").toPath(), "alpha");
        Files.writeString(new File(dir, "b.txt").toPath(), "beta");
        new File(dir, "sub").mkdir();
        // The jar closes at the end of the try block, so its one entry is written before JARVIEW
        // reads it.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(dir, "t.jar")))) {
            jar.putNextEntry(new JarEntry("x/y.txt"));
        }
        String strSep = System.lineSeparator();
        JCmdDriver.run(console, "cd " + dir + "/sub");
        // From sub, cd ... moves up two levels: with dir at /tmp/jcmd1, the prompt must end in
        // /tmp>.
        assertTrue(JCmdDriver.run(console, "cd ...").endsWith(strSep + dir.getParent() + ">"));
        JCmdDriver.run(console, "cd " + dir);
        String strDir = JCmdDriver.run(console, "dir *.txt");
        assertTrue(strDir.contains("  a.txt" + strSep) && strDir.contains("0 dir(s), 2 file(s), 9 total bytes."));
        JCmdDriver.run(console, "md new");
        // Puts the beta text at new/a.txt so the wildcard copy below meets an existing file.
        JCmdDriver.run(console, "copy b.txt new/a.txt");
        // This copy stops at an overwrite question, so the command is entered and the prompt text
        // awaited before answering y.
        JCmdDriver.enter(console, "copy *.txt new");
        JCmdDriver.waitText(console, "Overwrite? (Y/N): ");
        assertTrue(JCmdDriver.run(console, "y").contains("Copied 2 file(s)."));
        // Starting with alpha shows the answer replaced the beta copy; the backslash path is
        // accepted here.
        assertTrue(JCmdDriver.run(console, "type new\\a.txt").startsWith(strSep + "alpha"));
        assertTrue(JCmdDriver.run(console, "which a.txt").startsWith(strSep + dir + "/a.txt" + strSep));
        assertTrue(JCmdDriver.run(console, "jarview t.jar").contains("x/y.txt"));
        assertTrue(JCmdDriver.run(console, "delete new/*.txt").contains("Removed 2 file(s)."));
        // DELETE has just removed both files, so new is empty.
        assertTrue(JCmdDriver.run(console, "rd new").contains("Removed 1 dir(s)."));
        assertFalse(new File(dir, "new").exists());
    }

    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }

    }
}
