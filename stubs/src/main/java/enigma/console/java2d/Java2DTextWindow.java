package enigma.console.java2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the enigma.console library, which no registry serves: a window of cols by rows
 * characters in a monospaced font that shows the text written to it, each character in the colour
 * set when it was written, and keeps the last scrollback rows.
 */
public class Java2DTextWindow extends JComponent {
    protected int m_iCols;

    protected int m_iRows;

    protected int m_iScrollback;

    /**
     * The rows, each a StringBuffer of its characters and an ArrayList of their colours.
     */
    protected ArrayList<StringBuffer> m_rows = new ArrayList<StringBuffer>();

    protected ArrayList<ArrayList<Color>> m_colours = new ArrayList<ArrayList<Color>>();

    public Java2DTextWindow(int iCols, int iRows, int iScrollback) {
        m_iCols = iCols;
        m_iRows = iRows;
        m_iScrollback = iScrollback;
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
        setForeground(Color.LIGHT_GRAY);
        setOpaque(true);
        setFocusable(true);
        addRow();
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                requestFocusInWindow();
            }
        });
    }

    protected void addRow() {
        m_rows.add(new StringBuffer());
        m_colours.add(new ArrayList<Color>());
        while (m_rows.size() > m_iScrollback) {
            m_rows.remove(0);
            m_colours.remove(0);
        }
    }

    /**
     * Shows the text in the current foreground colour; '\n' starts a row and '\b' removes the last
     * character.
     */
    public synchronized void write(String strText) {
        for (int i = 0; i < strText.length(); i++) {
            char c = strText.charAt(i);
            StringBuffer row = m_rows.get(m_rows.size() - 1);
            ArrayList<Color> colours = m_colours.get(m_colours.size() - 1);

            if (c == '\n') {
                addRow();
            } else if (c == '\b') {
                if (row.length() > 0) {
                    row.setLength(row.length() - 1);
                    colours.remove(colours.size() - 1);
                }
            } else if (c != '\r') {
                if (row.length() == m_iCols) {
                    addRow();
                    row = m_rows.get(m_rows.size() - 1);
                    colours = m_colours.get(m_colours.size() - 1);
                }
                row.append(c);
                colours.add(getForeground());
            }
        }
        SwingUtilities.invokeLater(() -> {
            revalidate();
            scrollRectToVisible(new Rectangle(0, getPreferredSize().height - 1, 1, 1));
            repaint();
        });
    }

    public synchronized Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(m_iCols * fm.charWidth('M'), Math.max(m_iRows, m_rows.size()) * fm.getHeight());
    }

    protected synchronized void paintComponent(Graphics g) {
        FontMetrics fm = getFontMetrics(getFont());
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(getFont());
        for (int iRow = 0; iRow < m_rows.size(); iRow++) {
            StringBuffer row = m_rows.get(iRow);
            for (int iCol = 0; iCol < row.length(); iCol++) {
                g.setColor(m_colours.get(iRow).get(iCol));
                g.drawString(String.valueOf(row.charAt(iCol)), iCol * fm.charWidth('M'), iRow * fm.getHeight() + fm.getAscent());
            }
        }
    }
}
