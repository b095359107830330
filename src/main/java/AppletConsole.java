/*
 * Runs a Jython shell inside an applet. init registers the JRE lib directory and several packages
 * with the Python system state, fetches each archive named in the python.extpath and python.path
 * applet parameters through the Java and Python lib loaders, and then adds a JythonShell panel.
 * start runs the shell's read loop on its own thread.
 */
import enigma.shells.jython.JythonShell;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;

import javax.swing.JApplet;

import org.python.core.PySystemState;
import org.python.util.JavaLibLoader;
import org.python.util.PythonLibLoader;

public class AppletConsole extends JApplet {
  Thread runner;
  JythonShell shell;

  public void init () {
    PySystemState.initialize ();
    PySystemState.add_classdir (System.getProperty ("java.home")
			       + File.separatorChar + "lib");
    PySystemState.add_package ("org.python");
    PySystemState.add_package ("org.python.core");
    PySystemState.add_package ("org.python.util");
    PySystemState.add_package ("enigma");
    PySystemState.add_package ("enigma.shells");
    PySystemState.add_package ("enigma.shells.jython");

    JavaLibLoader  jll = new JavaLibLoader  ();
    PythonLibLoader pll = new PythonLibLoader  ();

    try {
      String extpath = getParameter ("python.extpath");

      if (extpath != null) {
	String []urls = getURLPaths (extpath);

	for (int i=0; i<urls.length; i++)
	  jll.load (new URL (urls[i]));
      }

      String path = getParameter ("python.path");

      if (path != null) {
	String []urls = getURLPaths (path);

	for (int i=0; i<urls.length; i++)
	  pll.load (new URL (urls[i]));
      }
    } catch (Exception ex) {
      ex.printStackTrace ();
    }

    shell = new JythonShell ();
    add (shell);
  }

  public void start () {
    // the shell's reader lives on while the applet is stopped, so a later start adds no second one
    if ((runner != null) && runner.isAlive ())
      return;

    runner = new Thread (shell);
    runner.start ();
  }

  public String []getURLPaths (String url) {
    // Entries are split on every colon, so "a.jar:b.jar" gives two entries, each resolved in turn
    // below.
    String []urls = url.split (":");

    for (int i=0; i<urls.length; i++) {
      String  url_cmp = urls[i].trim ();

      try {
	// entries that are not complete URLs are taken relative to the code base
	url_cmp = URLDecoder.decode (url_cmp, "utf-8");
	url_cmp = new URL (url_cmp).toString ();
      } catch (Exception ex) {
	// When decoding or URL parsing fails, as for "lib.jar", the entry becomes the code base text
	// followed by "lib.jar".
	url_cmp = getCodeBase () + url_cmp;
      }

      urls[i] = url_cmp;
    }

    return urls;
  }
}
