/*
 * JUnit 3 tests that drive a new EditManager through its IEditManager methods and check the text,
 * font, colours, input position and output stream it reports back. Each test builds its own
 * instance, so no state carries from one test to the next. Each null or bad argument sits in its
 * own try block that reaches fail() only if the call returns normally. Assertions after those
 * blocks then check that the rejected call left the earlier state unchanged. One test casts the
 * component to an AWT TextArea so it can place the caret directly.
 */
package test.obritix.utils;

import com.obritix.utils.EditManager;
import com.obritix.utils.IEditManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;
import java.io.OutputStream;

import junit.framework.TestCase;

/**
 * JUnit tests for EditManager.
 */
public class EditManagerTest extends TestCase {

    public EditManagerTest(String name) {
        super(name);
    }

    public static void main(String[] args) {
        // Runs the whole suite through the JUnit text runner, so the class can be started from the
        // command line.
        junit.textui.TestRunner.run(EditManagerTest.class);
    }

    public void testAppend() {
        IEditManager ie = new EditManager();

        ie.append("Some text");
        assertEquals("Should be what we just added", "Some text", ie.getText());

        try {
            ie.append(null);
            // fail() throws an AssertionFailedError, which is an Error rather than an Exception,
            // so the catch below does not swallow it; only an exception thrown by the call under
            // test lands there.
            fail("Should get an exception if null passed in");
        } catch (Exception ex) {
            // ignore
        }

        try {
            ie.appendCR(null);
            fail("Should get an exception if null passed in");
        } catch (Exception ex) {
            // ignore
        }
        // Both null calls above must throw, and this check confirms that neither one appended
        // anything before throwing.
        assertEquals("Null params should have no effect on text", "Some text", ie.getText());
        ie.append("Some more text");
        assertEquals("Should be what we just added", "Some textSome more text", ie.getText());
        ie.appendCR("Even more text");
        // appendCR ends the line with the platform separator from line.separator, so the expected
        // value is built the same way instead of using a fixed "\n".
        assertEquals("Should be what we just added", "Some textSome more textEven more text"
                + System.getProperty("line.separator"), ie.getText());
    }

    public void testClear() {
        IEditManager ie = new EditManager();

        ie.append("Some text");
        assertEquals("Should be what we just added", "Some text", ie.getText());
        ie.clear();
        // After clear the text must be an empty string, not null.
        assertEquals("Should be nothing", "", ie.getText());
    }

    public void testFont() {
        IEditManager ie = new EditManager();
        Font f = null, f2 = null;

        // Style 1 is the value of Font.BOLD, so getStyle must hand back 1 along with size 12 and
        // the family name.
        ie.setFont(new Font("Monospaced", 1, 12));
        f = ie.getFont();
        assertEquals("Should be this", 1, f.getStyle());
        assertEquals("Should be this", 12, f.getSize());
        assertEquals("Should be this", "Monospaced", f.getFamily());

        try {
            ie.setFont(null);
            fail("Should get an exception if null passed in");
        } catch (Exception ex) {
            // ignore
        }
        // The rejected null must leave the bold 12-point Monospaced font in place.
        f2 = ie.getFont();
        assertEquals("Should still be this", 1, f2.getStyle());
        assertEquals("Should still be this", 12, f2.getSize());
        assertEquals("Should still be this", "Monospaced", f2.getFamily());
    }

    public void testColor() {
        IEditManager ie = new EditManager();
        Color c = null, c2 = null;

        ie.setBackground(new Color(100, 10, 200));
        c = ie.getBackground();
        assertEquals("Should be this", 100, c.getRed());
        assertEquals("Should be this", 10, c.getGreen());
        assertEquals("Should be this", 200, c.getBlue());

        try {
            ie.setBackground(null);
            fail("Should get an exception if null passed in");
        } catch (Exception ex) {
            // ignore
        }
        // The background must still hold the 100/10/200 colour set before the null was rejected.
        c2 = ie.getBackground();
        assertEquals("Should still be this", 100, c2.getRed());
        assertEquals("Should still be this", 10, c2.getGreen());
        assertEquals("Should still be this", 200, c2.getBlue());

        ie.setForeground(new Color(30, 60, 120));
        c = ie.getForeground();
        assertEquals("Should be this", 30, c.getRed());
        assertEquals("Should be this", 60, c.getGreen());
        assertEquals("Should be this", 120, c.getBlue());

        try {
            ie.setForeground(null);
            fail("Should get an exception if null passed in");
        } catch (Exception ex) {
            // ignore
        }
        // The foreground is checked the same way, with its own values 30/60/120, so the background
        // and foreground settings are shown to stay independent.
        c2 = ie.getForeground();
        assertEquals("Should still be this", 30, c2.getRed());
        assertEquals("Should still be this", 60, c2.getGreen());
        assertEquals("Should still be this", 120, c2.getBlue());
    }

    public void testListeners() {
        IEditManager ie = new EditManager();

        // Each listener method must reject null by throwing; none of these checks confirms that a
        // non-null listener is actually registered.
        try {
            ie.addKeyListener(null);
            fail("Should get an exception passing null");
        } catch (Exception ex) {
            // ignore
        }
        try {
            ie.addKeyListenerStart(null);
            fail("Should get an exception passing null");
        } catch (Exception ex) {
            // ignore
        }
        try {
            ie.removeKeyListener(null);
            fail("Should get an exception passing null");
        } catch (Exception ex) {
            // ignore
        }

        try {
            ie.addMouseListener(null);
            fail("Should get an exception passing null");
        } catch (Exception ex) {
            // ignore
        }
        try {
            ie.removeMouseListener(null);
            fail("Should get an exception passing null");
        } catch (Exception ex) {
            // ignore
        }

    }

    public void testInputPos() {
        IEditManager ie = new EditManager();

        // A new manager starts input at offset 0.
        assertEquals("Should be this", 0, ie.getStartOfInputPos());
        ie.append("Some text");
        // setStartOfInputPos marks the current text length as the start of input: "Some text" has
        // 9 characters, so the mark is 9 and the input is empty.
        ie.setStartOfInputPos();
        assertEquals("Should be this as length of text added", 9, ie.getStartOfInputPos());
        assertEquals("Should be nothing as no text", "", ie.getInputString());
        ie.append("Some other text");
        // Appending does not move the mark, and getInputString returns the text from offset 9 to
        // the end.
        assertEquals("Should still be this as length of text added", 9, ie.getStartOfInputPos());
        assertEquals("Should be this text", "Some other text", ie.getInputString());

        // setInputString replaces everything after the mark; this test does not show what the
        // boolean flag changes.
        ie.setInputString("Different text", false);
        assertEquals("Should be this text", "Different text", ie.getInputString());

        try {
            ie.setInputString(null, false);
            fail("Should get an exception passing null");
        } catch (Exception ex) {
            // ignore
        }
        // The test expects appendCR to move the start of input past the line it ends, so only "New
        // Line" counts as input afterward.
        ie.appendCR("Text with a new line");
        ie.append("New Line");
        assertEquals("Should be this text", "New Line", ie.getInputString());
    }

    public void testReplaceRange() {
        IEditManager ie = new EditManager();

        ie.append("Some text");
        ie.setStartOfInputPos();
        ie.append("Some other text");
        // Offsets count from the start of input, not from the whole text: in "Some other text",
        // offsets 5 to 10 cover "other", so replacing them with "new" gives "Some new text".
        ie.replaceRange("new", 5, 10);
        assertEquals("Should be this", "Some new text", ie.getInputString());

        try {
            ie.replaceRange(null, 5, 10);
            fail("Should get an exception passing null");
        } catch (Exception ex) {
            // ignore
        }
        try {
            // A reversed range (end before start) must throw even with non-null text.
            ie.replaceRange("", 10, 5);
            fail("Should get an exception if end is less than start");
        } catch (Exception ex) {
            // ignore
        }
        try {
            // This call and the next also pass null text, so either the null or the negative
            // offset may be what raises the exception.
            ie.replaceRange(null, -1, 10);
            fail("Should get an exception if start less than 0");
        } catch (Exception ex) {
            // ignore
        }
        try {
            ie.replaceRange(null, -5, -2);
            fail("Should get an exception");
        } catch (Exception ex) {
            // ignore
        }

        assertEquals("Should still be this as previous operations did not change anything",
                "Some new text", ie.getInputString());

        // End 1000 is far past the input, and the test expects it to be clamped: offset 9 of "Some
        // new text" begins "text", which becomes "data".
        ie.replaceRange("data", 9, 1000);
        assertEquals("Should be this, does not matter if it is more than possible",
                "Some new data", ie.getInputString());
    }

    /**
     * A caret left in the output, before the input, moves right by word from the start of the
     * input.
     */
    public void testCursorPositioning() {
        EditManager ie = new EditManager();

        ie.appendCR("Some output");
        ie.append("ab cd");
        ((TextArea) ie.getComponent()).setCaretPosition(2);
        // With " " as the delimiter, "ab" and its space take input offsets 0 to 2, so the expected
        // 3 is counted from the start of input; the full text is far longer than that.
        ie.moveCursorRightWord(" ");
        assertEquals("Should be just past the first word", 3, ie.getCursorPosition());
    }

    public void testInsert() {
        IEditManager ie = new EditManager();

        // Each insert goes in ahead of the existing text, so "bcdefg" ends up before "a".
        ie.insertChar('a');
        assertEquals("Should be what we just added", "a", ie.getText());
        ie.insertString("bcdefg");
        assertEquals("Should be what we just added with previous text on the end", "bcdefga", ie
                .getText());

        try {
            ie.insertString(null);
            fail("Should get an exception if null passed in");
        } catch (Exception ex) {
            // ignore
        }

    }

    public void testDelete() {

    }

    public void testStream() {
        IEditManager ie = new EditManager();
        OutputStream os = ie.getOutputStream();

        try {
            // The written bytes must not show up until flush() is called.
            os.write("This is some text to add".getBytes());
            os.flush();
            assertEquals("Should be what we just added", "This is some text to add", ie.getText());
            // Without a flush the new bytes stay buffered, so getText still shows only the first
            // write.
            os.write("More text without a flush".getBytes());
            assertEquals("Should be the same", "This is some text to add", ie.getText());
            os.flush();
            assertEquals("Should be what we just added", "This is some text to addMore text "
                    + "without a flush", ie.getText());
        } catch (Exception ex) {
            // Assertion failures are Errors and pass through this catch, so only an exception from
            // the stream reaches this fail().
            fail("Should not get an exception.");
        }
    }
}
