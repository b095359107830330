/*
 * Checks the window's title, its first tab and the prompt. It then checks that closing the window
 * writes the window bounds to JCmd.properties in the working directory. The test reads that file
 * back with Properties and deletes it afterwards.
 */
package test.obritix.jcmd;

import com.obritix.jcmd.JCmd;
import com.obritix.utils.IComponent;

import java.awt.TextArea;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class JCmdTest extends TestCase
/* ---------- Constructors ---------- */

 {
  static Class jCmdTestClass;

  public JCmdTest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    TestRunner.run(jCmdTestClass == null ? jCmdTestClass= loadClass("test.obritix.jcmd.JCmdTest") : jCmdTestClass);
  }

  static Class loadClass (String className) 
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
 
  /* ---------- Tests ---------- */

  

  /**
   * Start: the window's title, its first tab and prompt; closing the window saves its bounds to the
   * working directory's settings file.
   */
  public void testStartAndSaveOnClose() throws Exception
  {
    // The returned console is not used; the test reaches the window through the tab manager's
    // component instead.
    JCmdDriver.console("Second");
    JTabbedPane tabs = (JTabbedPane) ((IComponent) JCmd.getTabManager()).getComponent();
    // The frame is found as the window that contains the tabbed pane.
    JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(tabs);
    assertEquals("JCmd Version 0.5 - February 2002", frame.getTitle());
    assertEquals("NewConsole1", tabs.getTitleAt(0));
    // new File("") resolves to the working directory, so the text must end with that canonical
    // path followed by ">".
    assertTrue(((TextArea) tabs.getComponentAt(0)).getText().endsWith(new File("").getCanonicalPath() + ">"));

    frame.setBounds(30, 40, 500, 350);
    File file = new File("JCmd.properties");
    // The close is sent as a WINDOW_CLOSING event inside JCmdDriver.withoutExit, and the file is
    // read only after that call returns.
    JCmdDriver.withoutExit(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    Properties props = new Properties();
    try (FileInputStream fis = new FileInputStream(file)) {
      props.load(fis);
    }
    // The file is deleted before the asserts, so a failed assertion does not leave it behind for
    // the next run.
    file.delete();
    // These match x = 30 and height = 350 from setBounds(30, 40, 500, 350); y and width are not
    // checked.
    assertEquals("30", props.getProperty("JCmd.window.xpos"));
    assertEquals("350", props.getProperty("JCmd.window.height"));
  }
}
