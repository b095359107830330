/*
 * Drives mouse events into a console's TextArea to check two things: that selecting text copies it
 * to the system clipboard, and that a right-click pastes that text into the command input.
 */
package test.obritix.jcmd;

import com.obritix.jcmd.Console;

import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class MouseHandlerTest extends TestCase
/* ---------- Constructors ---------- */

 {
  static Class mouseHandlerTestClass;

  public MouseHandlerTest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    TestRunner.run(mouseHandlerTestClass == null ? mouseHandlerTestClass= loadClass("test.obritix.jcmd.MouseHandlerTest") : mouseHandlerTestClass);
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
   * Selecting text with the mouse copies it; a right-click pastes it into the command.
   */
  public void testSelectCopiesRightClickPastes() throws Exception
  {
    Console console = JCmdDriver.console("Mouse");
    TextArea area = (TextArea) console.getComponent();
    JCmdDriver.run(console, "ver");
    // The start index of "Version" in the output of ver marks where the seven-character selection
    // below begins.
    int iStart = area.getText().indexOf("Version");
    // The press, the selection and the release are dispatched together on the event thread, and
    // invokeAndWait returns only after all three have run, so the clipboard is read afterwards.
    SwingUtilities.invokeAndWait(() -> {
      area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, 5, 5, 1, false));
      // iStart + 7 covers exactly the word "Version", which is the text the clipboard must then
      // hold.
      area.select(iStart, iStart + 7);
      area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON1_MASK, 5, 5, 1, false));
    });
    assertEquals("Version", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    // BUTTON3_MASK with popupTrigger set to true makes this a right-click, which must put the
    // clipboard text into the command input.
    SwingUtilities.invokeAndWait(() -> area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_MASK, 5, 5, 1, true)));
    assertEquals("Version", console.getEditManager().getInputString());
  }
}
