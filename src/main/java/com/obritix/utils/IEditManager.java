/*
 * Declares what a console edit area offers: a stream for writing output, font and colours, key and
 * mouse listeners, and methods that read and edit the input that follows the start-of-input mark.
 */
package com.obritix.utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.OutputStream;

/**
 * An edit area holding output followed by the user's input. Cursor positions and ranges are
 * relative to the start of the input.
 */
public interface IEditManager {
    OutputStream getOutputStream();

    String getText();

    String getSelectedText();

    int getRows();

    void setFont(Font font);

    Font getFont();

    void setBackground(Color color);

    Color getBackground();

    void setForeground(Color color);

    Color getForeground();

    void addKeyListenerStart(KeyListener l);

    void addKeyListener(KeyListener l);

    void removeKeyListener(KeyListener l);

    void addMouseListener(MouseListener l);

    void removeMouseListener(MouseListener l);

    void clear();

    int getStartOfInputPos();

    void setStartOfInputPos();

    String getInputString();

    void setInputString(String strText, boolean bKeepCursorPos);

    void append(String strText);

    void appendCR(String strText);

    /**
     * The range is given as a start and an end, while deleteChars takes a start and a length, so
     * the two must not be mixed up.
     */
    void replaceRange(String strText, int iStart, int iEnd);

    void setCursorPosition(int iIndex);

    int getCursorPosition();

    void moveCursorLeft();

    void moveCursorLeftWord(String strParsers);

    void moveCursorRight();

    void moveCursorRightWord(String strParsers);

    void moveCursorHome();

    void moveCursorEnd();

    /**
     * For example, deleting three characters from input position 2 passes 2 and 3, not 2 and 5.
     */
    void deleteChars(int iRmvStart, int iRmvLength);

    void insertChar(char cChar);

    void insertString(String strText);
}
