package enigma.console;

import java.awt.Color;

/**
 * Stand-in for the enigma.console library, which no registry serves: the colour text is shown in.
 */
public class TextAttributes {
    protected Color m_foreground;

    public TextAttributes(Color foreground) {
        m_foreground = foreground;
    }

    public Color getForeground() {
        return m_foreground;
    }
}
