package enigma.console;

import enigma.console.java2d.Java2DTextWindow;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the enigma.console library, which no registry serves: a console over a text
 * window.  Typed keys are echoed and collected until Enter; output from any thread shows at once.
 */
public class DefaultConsoleImpl implements Console {
    protected Java2DTextWindow m_window;

    protected PrintStream m_out;

    protected StringBuffer m_sbLine = new StringBuffer();

    protected LinkedBlockingQueue<String> m_lines = new LinkedBlockingQueue<String>();

    public DefaultConsoleImpl(Java2DTextWindow window) {
        m_window = window;
        m_out = new PrintStream(new OutputStream() {
            public void write(int b) {
                write(new byte[] { (byte) b }, 0, 1);
            }

            public void write(byte[] b, int iOff, int iLen) {
                m_window.write(new String(b, iOff, iLen, StandardCharsets.UTF_8));
            }
        }, true, StandardCharsets.UTF_8);
        window.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                typed(e.getKeyChar());
            }
        });
    }

    /**
     * Echoes a typed character; Backspace takes the last one back and Enter ends the line.
     */
    protected synchronized void typed(char c) {
        if ((c == '\n') || (c == '\r')) {
            m_window.write("\n");
            m_lines.add(m_sbLine.toString());
            m_sbLine.setLength(0);
        } else if (c == '\b') {
            if (m_sbLine.length() > 0) {
                m_sbLine.setLength(m_sbLine.length() - 1);
                m_window.write("\b");
            }
        } else if ((c >= ' ') && (c != KeyEvent.CHAR_UNDEFINED) && (c != 127)) {
            m_sbLine.append(c);
            m_window.write(String.valueOf(c));
        }
    }

    public PrintStream getOutputStream() {
        return m_out;
    }

    public void setTextAttributes(TextAttributes attributes) {
        m_window.setForeground(attributes.getForeground());
    }

    public String readLine() {
        while (true) {
            try {
                return m_lines.take();
            } catch (InterruptedException e) {
            }
        }
    }
}
