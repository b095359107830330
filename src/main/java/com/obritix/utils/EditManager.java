package com.obritix.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.TextArea;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Only the text after m_iStartOfInputPos is user input; all cursor and range values in this class
 * are relative to that offset.
 */
public class EditManager implements IEditManager, IComponent, FocusListener
{
 protected TextArea m_textCtrl      = new RowColTextArea("", 0, 0, TextArea.SCROLLBARS_VERTICAL_ONLY);

 /**
  * Absolute offset in the text control where editable input begins; moved to the end of the text
  * after each completed line of output.
  */
 protected int      m_iStartOfInputPos = 0;
 protected Vector   m_vecKeyListeners  = new Vector();

 protected OutputStream m_oStream     = new EditManagerStream(this);


 /**
  *  Registers this object as focus listener of the text control.
  */
 public EditManager()
 {
  m_textCtrl.addFocusListener(this);
 }


 public OutputStream getOutputStream()
 {
  return m_oStream;
 }


 /**
  *  Return entire text-field contents.
  */
 public synchronized String getText()
 {
  return m_textCtrl.getText();
 }


 /**
  *  Return selected text-field contents.
  */
 public synchronized String getSelectedText()
 {
  return m_textCtrl.getSelectedText();
 }


 ///////////////////////////////////////////////////////////////////////
 ///////////////////////////////////////////////////////////////////////
 /**
  *  Returns the actual focusable component used to display the text, etc.
  */
 public Component getComponent()
 {
  return m_textCtrl;
 }


 public int getRows()
 {
  return m_textCtrl.getRows();
 }


 public int getColumns()
 {
  return m_textCtrl.getColumns();
 }


 /**
  *  Set font to passed font.
  */
 public synchronized void setFont(Font font)
 {
  if(font == null)
   {
    throw new IllegalArgumentException("Cannot pass a null font.");
   }

  m_textCtrl.setFont(font);
 }


 /**
  * Returns current font being used.
  */
 public synchronized Font getFont()
 {
  return m_textCtrl.getFont();
 }


 /**
  *  Set the background color of text-field.
  */
 public synchronized void setBackground(Color color)
 {
  if(color == null)
   {
    throw new IllegalArgumentException("Cannot pass a null color.");
   }

  m_textCtrl.setBackground(color);
 }


 public synchronized Color getBackground()
 {
  return m_textCtrl.getBackground();
 }


 /**
  *  Set the foreground color of text-field.
  */
 public synchronized void setForeground(Color color)
 {
  if(color == null)
   {
    throw new IllegalArgumentException("Cannot pass a null color.");
   }

  m_textCtrl.setForeground(color);
 }


 public synchronized Color getForeground()
 {
  return m_textCtrl.getForeground();
 }


 /**
  *  Listeners added to this are added in front of the stack of KeyListeners.
  */
 public void addKeyListenerStart(KeyListener l)
 {
  if(l == null)
   {
    throw new IllegalArgumentException("Cannot pass a null listener.");
   }

  // AWT has no insertion API, so every listener is removed and re-added to put the new one first
  // in dispatch order.
  for(int i = 0; i < m_vecKeyListeners.size(); i++)
   {
    m_textCtrl.removeKeyListener((KeyListener)m_vecKeyListeners.elementAt(i));
   }

  m_vecKeyListeners.add(0, l);

  for(int i = 0; i < m_vecKeyListeners.size(); i++)
   {
    m_textCtrl.addKeyListener((KeyListener)m_vecKeyListeners.elementAt(i));
   }
 }


 public void addKeyListener(KeyListener l)
 {
  if(l == null)
   {
    throw new IllegalArgumentException("Cannot pass a null listener.");
   }

  m_vecKeyListeners.add(l);
  m_textCtrl.addKeyListener(l);
 }


 public void removeKeyListener(KeyListener l)
 {
  if(l == null)
   {
    throw new IllegalArgumentException("Cannot pass a null listener.");
   }

  m_vecKeyListeners.remove(l);
  m_textCtrl.removeKeyListener(l);
 }


 public void addMouseListener(MouseListener l)
 {
  if(l == null)
   {
    throw new IllegalArgumentException("Cannot pass a null listener.");
   }

  m_textCtrl.addMouseListener(l);
 }


 public void removeMouseListener(MouseListener l)
 {
  if(l == null)
   {
    throw new IllegalArgumentException("Cannot pass a null listener.");
   }

  m_textCtrl.removeMouseListener(l);
 }


 public synchronized void focusGained(FocusEvent e)
 {
  // Re-applies the caret through setCursorPosition so focus cannot leave it before the input
  // start.
  setCursorPosition(getCursorPosition());
 }


 public void focusLost(FocusEvent e) {}


 ///////////////////////////////////////////////////////////////////////
 ///////////////////////////////////////////////////////////////////////
 /**
  *  Clears the contents of the text-field.
  */
 public synchronized void clear()
 {
  m_textCtrl.setText("");
  setStartOfInputPos();
 }


 public synchronized int getStartOfInputPos()
 {
  return m_iStartOfInputPos;
 }


 public synchronized void setStartOfInputPos()
 {
  m_iStartOfInputPos = getText().length();
  // Text appended off the event thread leaves the caret where it was, so typing would land
  // before the new input start.
  moveCursorEnd();
 }


 public synchronized String getInputString()
 {
  // Text before the input start is output; this returns only what follows it.
  return getText().substring(getStartOfInputPos());
 }


 public synchronized void setInputString(String strText, boolean bKeepCursorPos)
 {
  if(strText == null)
   {
    throw new IllegalArgumentException("Cannot pass a null input string.");
   }

  if(getInputString().equals(strText) == false)
   {
    int iCursorPosition = getCursorPosition();

    // Replaces the whole input, from relative 0 to its end.
    replaceRange(strText, getHomePos(), getEndPos());

    if(bKeepCursorPos == false)
     {
      // False restores the old caret; true leaves wherever the replace put it.
      setCursorPosition(iCursorPosition);
     }
   }
 }


 /**
  * Appends an input string.
  */
 public synchronized void append(String strText)
 {
  if(strText == null)
   {
    throw new IllegalArgumentException("Cannot pass a null text parameter.");
   }

  // Only text up to and including the last separator becomes fixed output; e.g. "ok\n> " makes ">
  // " part of the new input.
  int iIndex = strText.lastIndexOf(System.getProperty("line.separator"));

  if(iIndex == -1)
   {
    m_textCtrl.append(strText);
   }
  else
   {
    m_textCtrl.append(strText.substring(0, iIndex+System.getProperty("line.separator").length()));
    setStartOfInputPos();
    m_textCtrl.append(strText.substring(iIndex+System.getProperty("line.separator").length()));
   }
 }


 /**
  * Appends an input string and a CR char.
  */
 public synchronized void appendCR(String strText)
 {
  if(strText == null)
   {
    throw new IllegalArgumentException("Cannot pass a null text parameter.");
   }

  m_textCtrl.append(strText + System.getProperty("line.separator"));
  setStartOfInputPos();
 }


 /**
  *  Replaces a range of the text-field's text with the passed text.
  */
 public synchronized void replaceRange(String strText, int iStart, int iEnd)
 {
  if(strText == null)
   {
    throw new IllegalArgumentException("Cannot pass a null input string.");
   }

  // An end past the input is clamped, but a start beyond it still throws.
  if(iEnd > getEndPos())
   {
    iEnd = getEndPos();
   }

  if(iStart > iEnd || iStart < 0 || iEnd < 0)
   {
    throw new IllegalArgumentException("Start and end must be positive numbers greater than 0 and start must be <= to end.");
   }

  // account for user input only in text-field
  int iPos = getStartOfInputPos() + iStart;

  m_textCtrl.replaceRange(strText, iPos, iPos + (iEnd - iStart));
 }


 public synchronized void setCursorPosition(int iIndex)
 {
  if(iIndex < 0)
   {
   iIndex = 0;
   }

  // i index is relative to the users input string
  int iPos = getStartOfInputPos() + iIndex;

  // prevents cursor from going past end of string
  if(iPos > getText().length())
   {
    iPos = getText().length();
   }

  if(iPos >= 0)
   {
    try
     {
      m_textCtrl.setCaretPosition(iPos);
     }
    catch(Exception ex) {}
   }
 }


 /**
  *  Returns the current cursor position.
  *
  *  0 - the first column is index 0.
  *  1 - second is index 1, etc.
  */
 public synchronized int getCursorPosition()
 {
  // account for user input only in the text-field
  return m_textCtrl.getCaretPosition() - getStartOfInputPos();
 }


 public synchronized void moveCursorLeft()
 {
  if(getCursorPosition() > getHomePos())
   {
    setCursorPosition(getCursorPosition() - 1);
   }
 }


 /**
  *  Moves cursor left at the first parsed word.
  * If strParsers is empty, it will use whitespace
  *  as the default parser.
  *
  * Parameters:
  *  strParsers - the list of separator characters
  *  that represent a parser boundary.
  */
 public synchronized void moveCursorLeftWord(String strParsers)
 {
  if(strParsers == null)
   {
    throw new IllegalArgumentException("Cannot pass null separator.");
   }

  if(strParsers.length() == 0)
   {
    strParsers = " ";
   }

  int     iHome   = getHomePos();
  int     iCursor = getCursorPosition();
  boolean bFound  = false;
  String  strCmd  = getInputString();

  while(iCursor > iHome)
   {
    iCursor--;

    // Stops at index 1 so charAt(iCursor-1) stays in range; the cursor lands just after the
    // separator.
    if(iCursor >= 1)
     {
      // search for token
      for(int i = 0; i < strParsers.length(); i++)
       {
        if(strCmd.charAt(iCursor-1) == strParsers.charAt(i))
         {
          bFound = true;
          break;
         }
       }

      if(bFound == true)
       {
        break;
       }
     }
   }

  setCursorPosition(iCursor);
 }


 public synchronized void moveCursorRight()
 {
  if(getCursorPosition() < getEndPos())
   {
    setCursorPosition(getCursorPosition() + 1);
   }
 }


 /**
  *  Moves cursor right at the first parsed word.
  * If strParsers is empty, it will use whitespace
  *  as the default parser.
  *
  * Parameters:
  *  strParsers - the list of separator characters
  *  that represent a parser boundary.
  */
 public synchronized void moveCursorRightWord(String strParsers)
 {
  if(strParsers == null)
   {
    throw new IllegalArgumentException("Cannot pass null separator.");
   }

  if(strParsers.length() == 0)
   {
    strParsers = " ";
   }

  int     iEnd    = getEndPos();
  // A caret left in the output, before the input, starts from the start of the input.
  int     iCursor = Math.max(getCursorPosition(), getHomePos());
  boolean bFound  = false;
  String  strCmd  = getInputString();

  while(iCursor < iEnd)
   {
    iCursor++;

    for(int i = 0; i < strParsers.length(); i++)
     {
      // The cursor stops just past the first separator found.
      if(strCmd.charAt(iCursor-1) == strParsers.charAt(i))
       {
        bFound = true;
        break;
       }
     }

    if(bFound == true)
     {
      break;
     }
   }

  setCursorPosition(iCursor);
 }


 /**
  *  Returns the location of the home position.
  */
 public int getHomePos()
 {
  return 0;
 }


 public synchronized void moveCursorHome()
 {
  setCursorPosition(getHomePos());
 }


 /**
  *  Returns the location of the end position, relative to the
  * start of the user input.
  */
 public synchronized int getEndPos()
 {
  return getText().length() - getStartOfInputPos();
 }


 public synchronized void moveCursorEnd()
 {
  setCursorPosition(getEndPos());
 }


 /**
  *  Delete contents of text-field at position iRmvStart and remove
  * iRmvLength characters from that position inclusive.
  *
  * Parameters:
  *  iRmvStart  - relative to current cursor position
  *  iRmvLength - the number of characters to be removed
  *
  * Keywords:
  *  DELETE, BACKSPACE
  *
  */
 public synchronized void deleteChars(int iRmvStart, int iRmvLength)
 {
  if(getText().length() > getStartOfInputPos())
   {
    // iRmvStart is relative to the cursor: -1 removes the char before it, 0 the one at it.
    iRmvStart += getCursorPosition();

    // Removals reaching outside the input are ignored silently.
    if(iRmvStart >= 0 && iRmvStart+iRmvLength <= getInputString().length())
     {
      replaceRange("", iRmvStart, iRmvStart+iRmvLength);
     }
   }
 }


 /**
  *  Insert a single character into text-field at the current position
  * of the cursor.
  */
 public synchronized void insertChar(char cChar)
 {
  insertString(new StringBuffer().append(cChar).toString());
 }


 /**
  *  Insert a string into text-field at the current position
  * of the cursor.
  */
 public synchronized void insertString(String strText)
 {
  if(strText == null)
   {
    throw new IllegalArgumentException("Cannot pass a null insert string.");
   }

  // converts the cursor position relative to the input into
  // an absolute offset in the text-field.
  m_textCtrl.insert(strText, getText().length() - (getInputString().length() - getCursorPosition()));
 }


 ///////////////////////////////////////////////////////////////////////
 ///////////////////////////////////////////////////////////////////////
 public boolean init(String strFileName)
 {
  if(strFileName == null)
   {
    throw new IllegalArgumentException("Cannot pass a null name.");
   }

  return true;
 }


 public boolean close(String strFileName)
 {
  if(strFileName == null)
   {
    throw new IllegalArgumentException("Cannot pass a null name.");
   }

  return true;
 }
}
