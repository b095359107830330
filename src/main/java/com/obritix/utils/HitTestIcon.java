package com.obritix.utils;

import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * An icon that remembers where it last painted itself, so a click can be tested against it.
 */
public class HitTestIcon extends ImageIcon {
    /**
     * Where the icon was last painted, in the painting component's coordinates; -1 until then.
     */
    protected int m_iX = -1;

    protected int m_iY = -1;

    public HitTestIcon(URL url, String strDescription) {
        super(url, strDescription);
    }

    public synchronized void paintIcon(Component c, Graphics g, int iX, int iY) {
        m_iX = iX;
        m_iY = iY;
        super.paintIcon(c, g, iX, iY);
    }

    /**
     * Checks if the point lies where the icon was last painted.
     */
    public synchronized boolean isWithinIcon(int iX, int iY) {
        // The right and bottom edges are exclusive: a 16-pixel icon painted at x 10 covers 10 to
        // 25. Before the first paint this is always false.
        return (m_iX != -1) && (iX >= m_iX) && (iX < m_iX + getIconWidth()) && (iY >= m_iY) && (iY < m_iY + getIconHeight());
    }
}
