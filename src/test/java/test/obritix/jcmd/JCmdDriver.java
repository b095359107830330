package test.obritix.jcmd;

import com.obritix.jcmd.Console;
import com.obritix.jcmd.JCmd;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.security.Permission;

import javax.swing.SwingUtilities;

/**
 * Drives JCmd as a user does: JCmd.main with the shipped settings, consoles from its tab manager,
 * keys dispatched to a console's component on the event thread.
 */
public class JCmdDriver {
    /**
     * Starts JCmd once and returns a new console tab named strName, selected.
     */
    public static Console console(String strName) throws Exception {
        // main runs only when there is no tab manager yet, so later calls in the same JVM reuse
        // one JCmd.
        if (JCmd.getTabManager() == null) {
            JCmd.main(new String[0]);
        }

        Console console = (Console) JCmd.getTabManager().add(strName);
        JCmd.getTabManager().setIndex(strName);
        // Also drains the event queue, so the new tab is shown before it is used.
        waitIdle();
        return console;
    }

    /**
     * Runs the action with System.exit, which closing JCmd's last tab ends with, kept from ending
     * the test's JVM.
     */
    public static void withoutExit(Action action) throws Exception {
        // checkPermission allows everything, so only exit is refused. JDKs that disallow a
        // security manager at run time throw UnsupportedOperationException here.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int iStatus) {
                throw new SecurityException();
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
        } finally {
            // Removed even when the action fails, so later code can exit as normal.
            System.setSecurityManager(null);
        }
    }

    public interface Action {
        void run() throws Exception;
    }

    /**
     * Presses a key; a key with a character is typed as well.
     */
    public static void key(Console console, int iCode, int iModifiers, char cChar) throws Exception {
        Component comp = console.getComponent();

        // invokeAndWait returns only after both events have been handled on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            comp.dispatchEvent(new KeyEvent(comp, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), iModifiers, iCode, cChar));
            if (cChar != KeyEvent.CHAR_UNDEFINED) {
                // A KEY_TYPED event carries VK_UNDEFINED as its key code, as AWT requires.
                comp.dispatchEvent(new KeyEvent(comp, KeyEvent.KEY_TYPED, System.currentTimeMillis(), iModifiers, KeyEvent.VK_UNDEFINED, cChar));
            }
        });
    }

    public static void key(Console console, int iCode, int iModifiers) throws Exception {
        key(console, iCode, iModifiers, KeyEvent.CHAR_UNDEFINED);
    }

    public static void type(Console console, String strText) throws Exception {
        for (int i = 0; i < strText.length(); i++) {
            char c = strText.charAt(i);
            // Only upper-case letters get Shift. Other shifted characters, such as '!', are sent
            // without it.
            key(console, KeyEvent.getExtendedKeyCodeForChar(c), Character.isUpperCase(c) ? InputEvent.SHIFT_MASK : 0, c);
        }
    }

    /**
     * Types strLine and presses Enter.
     *
     * @return int Where the console's text after the line starts.
     */
    public static int enter(Console console, String strLine) throws Exception {
        type(console, strLine);
        // Measured before Enter, so it marks where the output after the line begins.
        int iStart = console.getEditManager().getText().length();
        key(console, KeyEvent.VK_ENTER, 0, '\n');
        return iStart;
    }

    /**
     * Types strLine, presses Enter and waits for the commands it started.
     *
     * @return String The text the console showed after the line.
     */
    public static String run(Console console, String strLine) throws Exception {
        int iStart = enter(console, strLine);
        waitIdle();
        String strText = console.getEditManager().getText();
        // Math.min gives an empty string when the text has become shorter than iStart.
        return strText.substring(Math.min(iStart, strText.length()));
    }

    /**
     * Waits until the console's text ends with strEnd, as when a command asks for input.
     */
    public static void waitText(Console console, String strEnd) throws Exception {
        // Up to 400 tries of 50 ms, about 20 seconds. On timeout it returns without failing.
        for (int i = 0; (i < 400) && !console.getEditManager().getText().endsWith(strEnd); i++) {
            Thread.sleep(50);
        }
    }

    /**
     * Waits until no command stage runs.
     */
    public static void waitIdle() throws Exception {
        for (int i = 0; (i < 400) && (stage() != null); i++) {
            Thread.sleep(50);
        }
        // An empty task on the event thread returns only after all events queued before it are
        // done.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Waits until the running stage waits, as for its input.
     */
    public static void waitInput() throws Exception {
        Thread thread;
        // A stage counts as waiting in WAITING or TIMED_WAITING. The same 20-second cap applies.
        for (int i = 0; (i < 400) && (((thread = stage()) == null) || ((thread.getState() != Thread.State.WAITING) && (thread.getState() != Thread.State.TIMED_WAITING))); i++) {
            Thread.sleep(50);
        }
    }

    /**
     * The thread of the stage that runs, or null; a stage's thread joins its group when it is
     * started and leaves it when it ends.
     */
    protected static Thread stage() {
        // Climbs to the root group, so stage threads in any group are found.
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        while (group.getParent() != null) {
            group = group.getParent();
        }
        // 16 spare slots, because activeCount is only an estimate and enumerate drops threads that
        // do not fit.
        Thread[] threads = new Thread[group.activeCount() + 16];
        int iCount = group.enumerate(threads, true);
        for (int i = 0; i < iCount; i++) {
            // Matched by class name, so this class needs no compile-time reference to
            // HandlerThread. Only the first match is returned.
            if (threads[i].getClass().getName().equals("com.obritix.jcmd.HandlerThread")) {
                return threads[i];
            }
        }
        return null;
    }
}
