/*
 * Provides a Swing panel holding a scrollable text window and an embedded Python interpreter whose
 * standard output and error both print to that window. run loops forever: it prints a prompt,
 * reads a line, buffers lines while a block is open, and executes the buffer once no block is
 * open. main builds a frame and runs that loop on the calling thread.
 */
package enigma.shells.jython;

import enigma.console.Console;
import enigma.console.DefaultConsoleImpl;
import enigma.console.TextAttributes;
import enigma.console.java2d.Java2DTextWindow;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.python.core.Py;
import org.python.core.PyObject;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

public class JythonShell extends JPanel implements Runnable {
  public static int  DEFAULT_ROWS = 20;
  public static int  DEFAULT_COLUMNS = 80;
  public static int  DEFAULT_SCROLLBACK = 100;
  public PrintStream out;
  public Console  console;
  public Java2DTextWindow  text;
  public JScrollPane  scrollPane;
  public PythonInterpreter  interp;

  private Color colorBackground = new Color (0x00, 0x00, 0x00);
  private Color colorForeground = new Color (0xbb, 0xbb, 0xbb);
  private Color colorError = new Color (0xbb, 0x00, 0x00);
  private Color colorCursor = new Color (0xbb, 0xbb, 0x00);

  public JythonShell () {
    this (null, Py.getSystemState ());
  }

  public JythonShell (PyObject locals) {
    this (locals, Py.getSystemState ());
  }

  public JythonShell (int cols, int rows, int scrollback) {
    this (null, Py.getSystemState (), cols, rows, scrollback);
  }

  public JythonShell (PyObject locals, PySystemState state) {
    this (locals, state, DEFAULT_COLUMNS, DEFAULT_ROWS, DEFAULT_SCROLLBACK);
  }

  public JythonShell (PyObject locals, PySystemState state,
		      int cols, int rows, int scrollback) {
    super (new BorderLayout ());

    text = new Java2DTextWindow (cols, rows, scrollback);
    text.setBackground (colorBackground);

    scrollPane = new JScrollPane ();
    scrollPane.setViewportView (text);
    add (scrollPane, BorderLayout.CENTER);

    console = new DefaultConsoleImpl (text);
    out = console.getOutputStream ();

    interp = new PythonInterpreter (locals, state);

    // Sending both streams to the console output makes Python tracebacks and prints appear in the
    // text window.
    interp.setOut (out);
    interp.setErr (out);
  }

  public void run () {
    // indent counts open blocks, and each level adds indentSpace spaces to the prompt and to every
    // buffered line.
    int  indent = 0;
    int  indentSpace = 4;
    String  line = "";
    String  buffer = "";

    while (true) {
      String  scratch = "";

      for (int i=0; i<(indent*indentSpace); i++)
	scratch = scratch + " ";

      try {
	console.setTextAttributes (new TextAttributes (colorCursor));

	if (indent > 0)
	  out.print (scratch + "... ");
	else
	  out.print (">> ");

	console.setTextAttributes (new TextAttributes (colorForeground));

	// Trimming drops any indentation the user typed, and scratch puts the shell's own indentation
	// back.
	line = console.readLine ().trim ();

	// A blank line closes one level without being buffered: after "for i in x:" and "print i",
	// indent is 1, and the blank line drops it to 0 so both lines run.
	if ((line.length () == 0) && indent > 0) {
	  indent--;
	}else if (line.endsWith (":")) {
	  buffer += scratch+line + "\n";
	  indent++;
	} else
	  buffer += scratch+line + "\n";

	// Code runs only once no block is open, so a single-line statement at level 0 runs at once.
	if (indent == 0) {
	  interp.exec (buffer);
	  buffer = "";
	}
      } catch (Exception ex) {
	console.setTextAttributes (new TextAttributes (colorError));
	ex.printStackTrace ();
	buffer = "";
      }
    }
  }

  public static void main (String []args) {
    // Starts the Python system state from the JVM properties and the command-line arguments before
    // the shell is built.
    PySystemState.initialize (System.getProperties (), null, args);

    JFrame  window = new JFrame ("Jython Console");
    JythonShell  shell = new JythonShell ();

    window.add (shell, BorderLayout.CENTER);
    window.pack ();
    window.setVisible (true);
    window.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);

    // run never returns, so the program ends only when closing the frame exits the VM.
    shell.run ();
  }
}
