/*
 * Feeds scripted lines to the Jython shell's run loop through a stub Console and captures all
 * output. Output written while the foreground colour has more red than green is also kept as the
 * error text. The loop ends when readLine runs out of lines and throws an Error, which the test
 * catches.
 */
package enigma.shells.jython;

import enigma.console.Console;
import enigma.console.TextAttributes;

import java.awt.Color;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedList;

import junit.framework.TestCase;

/**
 * The Jython console's loop, fed lines as typed.
 */
public class JythonShellTest extends TestCase {
    public JythonShellTest(String name) {
        super(name);
    }

    /**
     * Prompts, an indented block, results, and an error shown in the error colour after which the
     * loop goes on.
     */
    public void testConsoleLoop() {
        LinkedList<String> lines = new LinkedList<String>(Arrays.asList("print 6*7", "def twice(x):", "return 2*x", "", "print twice(21)", "1/0", "print 'on'"));
        StringBuffer sbAll = new StringBuffer();
        StringBuffer sbError = new StringBuffer();
        // A one-element array, because the anonymous classes can only capture effectively final
        // locals, yet the stream must see the colour setTextAttributes last set.
        Color[] colour = new Color[1];
        JythonShell shell = new JythonShell();
        shell.out = new PrintStream(new OutputStream() {
            public void write(int b) {
                sbAll.append((char) b);
                if (colour[0].getRed() > colour[0].getGreen()) {
                    sbError.append((char) b);
                }
            }
        }, true);
        shell.interp.setOut(shell.out);
        shell.interp.setErr(shell.out);
        shell.console = new Console() {
            public PrintStream getOutputStream() {
                return shell.out;
            }
            public void setTextAttributes(TextAttributes attributes) {
                colour[0] = attributes.getForeground();
            }
            public String readLine() {
                if (lines.isEmpty()) {
                    throw new Error("No more lines.");
                }
                return lines.removeFirst();
            }
        };
        try {
            shell.run();
        } catch (Error e) {
        }
        // The def line is followed by two continuation prompts, one for its body and one for the
        // blank line that closes the block, before twice(21) prints 42.
        assertTrue(sbAll.toString().startsWith(">> 42\n>>     ...     ... >> 42\n>> "));
        assertTrue(sbError.toString().contains("ZeroDivisionError"));
        assertTrue(sbAll.toString().endsWith(">> on\n>> "));
    }
}
