/*
 * Drives the tab commands through one console, then checks the selected index and the tab names
 * through the tab manager. It finishes by clicking the close icon of a tab and expecting one tab
 * to remain. Between switches, setIndex and waitIdle return the focus to the console named Tabs,
 * because the commands are run there.
 */
package test.obritix.jcmd.cmdhandlers.console;

import com.obritix.jcmd.Console;
import com.obritix.jcmd.JCmd;
import com.obritix.utils.HitTestIcon;
import com.obritix.utils.IComponent;
import com.obritix.utils.ITabManager;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class NEWCONSOLETest extends TestCase
/* ---------- Constructors ---------- */

 {
  static Class newConsoleTestClass;

  public NEWCONSOLETest (String name) 
  {
    super(name);
  }
 
  /* ---------- Class methods ---------- */

  public static void main (String[] args) 
  {
    TestRunner.run(newConsoleTestClass == null ? newConsoleTestClass= loadClass("test.obritix.jcmd.cmdhandlers.console.NEWCONSOLETest") : newConsoleTestClass);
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
   * Tabs: NEWCONSOLE, CHANGECONSOLE, RENAMECONSOLE, DELETECONSOLE, EXIT and the close icon.
   */
  public void testTabs() throws Exception
  {
    Console console = JCmdDriver.console("Tabs");
    ITabManager tabs = JCmd.getTabManager();
    JCmdDriver.run(console, "newconsole Other");
    // The assertion after the next command expects the renamed tab at index 2, so the 3 here names
    // that tab by a one-based position.
    JCmdDriver.run(console, "renameconsole 3 Renamed");
    JCmdDriver.run(console, "changeconsole Renamed");
    assertEquals(2, tabs.getIndex());
    // setIndex moves back to the Tabs console by name, and waitIdle lets the switch settle before
    // the next command is run there.
    tabs.setIndex("Tabs");
    JCmdDriver.waitIdle();
    // changeconsole - must select index 0, as the next assertion checks.
    JCmdDriver.run(console, "changeconsole -");
    assertEquals(0, tabs.getIndex());
    tabs.setIndex("Tabs");
    JCmdDriver.waitIdle();
    JCmdDriver.run(console, "deleteconsole Renamed");
    JCmdDriver.run(console, "newconsole Third");
    // Third takes index 2, the place freed when Renamed was deleted.
    assertEquals("Third", tabs.getName(2));
    JCmdDriver.run(console, "exit");
    // exit closes the console it ran in, so no tab named Tabs remains and the lookup by name
    // returns -1.
    assertEquals(-1, tabs.getIndex("Tabs"));

    // A click on the selected tab's close icon closes it.
    JTabbedPane pane = (JTabbedPane) ((IComponent) tabs).getComponent();
    // Painting the pane once into an offscreen image on the event thread lays out the tabs, so
    // getBoundsAt and isWithinIcon have positions to use.
    SwingUtilities.invokeAndWait(() -> pane.paint(new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics()));
    Rectangle bounds = pane.getBoundsAt(tabs.getIndex("Third"));
    // This scans the middle row of the tab from left to right for the first x inside its icon,
    // clicks there once and stops.
    for (int x = bounds.x; x < bounds.x + bounds.width; x++) {
      if (((HitTestIcon) pane.getIconAt(tabs.getIndex("Third"))).isWithinIcon(x, bounds.y + bounds.height / 2)) {
        // iX copies x because a lambda can capture only effectively final locals.
        int iX = x;
        SwingUtilities.invokeAndWait(() -> {
          pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, iX, bounds.y + bounds.height / 2, 1, false));
          pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON1_MASK, iX, bounds.y + bounds.height / 2, 1, false));
        });
        break;
      }
    }
    // Only one tab must remain after the click, so the icon click must have closed Third.
    assertEquals(1, tabs.getCount());
  }
}
