package com.obritix.utils;

import java.awt.FontMetrics;
import java.awt.TextArea;
import java.awt.event.KeyEvent;

/**
 * A text area that reports the rows visible now and leaves the editing of the keys its listeners
 * handle to them.
 */
public class RowColTextArea extends TextArea {
    public RowColTextArea(String strText, int iRows, int iCols, int iScrollbars) {
        super(strText, iRows, iCols, iScrollbars);
    }

    /**
     * Returns how many rows fit in the current height with the current font, at least 2.
     */
    public int getRows() {
        FontMetrics fm = (getFont() == null) ? null : getFontMetrics(getFont());

        if ((fm == null) || (fm.getHeight() <= 0)) {
            return 2;
        }

        // Only whole rows count: a height of 100 pixels with a 15-pixel line gives 6. Before
        // layout the height is 0 and the minimum of 2 applies.
        return Math.max(2, getHeight() / fm.getHeight());
    }

    /**
     * Whether the listeners consumed the last key press.
     */
    protected boolean m_bPressConsumed = false;

    /**
     * A key whose press the listeners consumed, having handled it, has its typed character kept
     * from the native editing too, which would insert it a second time.
     */
    protected void processKeyEvent(KeyEvent e) {
        // The listeners run inside super, so afterwards isConsumed tells whether one of them
        // handled the press.
        super.processKeyEvent(e);

        if (e.getID() == KeyEvent.KEY_PRESSED) {
            // Set on every press, so an unconsumed press clears the flag before its own typed
            // event arrives.
            m_bPressConsumed = e.isConsumed();
        } else if ((e.getID() == KeyEvent.KEY_TYPED) && m_bPressConsumed) {
            e.consume();
        }
    }
}
