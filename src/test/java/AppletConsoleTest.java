/*
 * Builds a temporary code base with a compiled Java class in one jar and a Python module in
 * another, points an AppletConsole at them through its python.path and python.extpath parameters,
 * and runs Python that uses both. It then checks that a stop followed by a start keeps the same
 * runner thread.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import junit.framework.TestCase;

/**
 * AppletConsole given jars of Python modules and of Java classes from its code base.
 */
public class AppletConsoleTest extends TestCase {
    public AppletConsoleTest(String name) {
        super(name);
    }

    public void testLibrariesImport() throws Exception {
        File dir = Files.createTempDirectory("codebase").toFile();
        Files.writeString(new File(dir, "Greeter.java").toPath(), "package extdemo; public class Greeter { public static String greet(String s) { return \"Hello \" + s; } }");
        // Compiles in process; the package puts the class file under extdemo, which is the jar
        // entry name used next.
        ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.getPath(), new File(dir, "Greeter.java").getPath());
        jar(new File(dir, "javalib.jar"), "extdemo/Greeter.class", Files.readAllBytes(new File(dir, "extdemo/Greeter.class").toPath()));
        jar(new File(dir, "py/pymod.jar"), "pymod.py", "def shout(s):\n    return s.upper() + '!'\n".getBytes());

        AppletConsole applet = new AppletConsole();
        // Both jar paths are relative to the code base URL, which is the temporary directory.
        applet.setStub(new AppletHost(dir.toURI().toURL(), new String[] { "python.path=py/pymod.jar", "python.extpath=javalib.jar" }));
        applet.init();
        applet.shell.interp.exec("import pymod\nfrom extdemo import Greeter\nresult = pymod.shout(Greeter.greet('applet'))");
        assertEquals("HELLO APPLET!", applet.shell.interp.get("result").toString());

        // Started again after a stop, the console keeps its one reader.
        applet.start();
        Thread runner = applet.runner;
        applet.stop();
        applet.start();
        assertSame(runner, applet.runner);
    }

    protected static void jar(File file, String strEntry, byte[] data) throws Exception {
        // Creates missing directories such as py before the jar is written.
        file.getParentFile().mkdirs();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(file))) {
            jar.putNextEntry(new JarEntry(strEntry));
            jar.write(data);
        }
    }
}
