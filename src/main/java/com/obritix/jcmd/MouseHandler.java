/*
 * Listens for mouse events on an edit component reached through IEditManager. A right-click pastes
 * the system clipboard text, passed through Helper.getStringUpToCR, at the cursor. A left- or
 * middle-button press and release copies any non-blank selection to the clipboard. The press saves
 * the caret position in iCaretPos and the release restores it, so the release depends on a press
 * having run first.
 */
package com.obritix.jcmd;

import com.obritix.utils.Helper;
import com.obritix.utils.IEditManager;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Class to act as a Mouse listener
 */
public class MouseHandler implements MouseListener {
	protected IEditManager	m_editMgr = null;
	/**
	 * Caret position saved by the last press that was not a right-button press; it stays -1 until
	 * the first such press.
	 */
	protected	int iCaretPos = -1;

	protected MouseHandler(IEditManager editMgr) {
		m_editMgr = editMgr;
	}

	public void mouseClicked (MouseEvent e) {
		//to paste, right-click
		if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
	  	Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	  	Transferable t = clipboard.getContents(this);
			String strData = null;
			try {
	  		// If the clipboard holds no string, or getContents returned null, the exception is
	  		// swallowed and strData stays null, so nothing is pasted.
	  		strData = (String)t.getTransferData (DataFlavor.stringFlavor);
			} catch (Exception ex) { }
			if (strData != null) {
				strData = Helper.getStringUpToCR(strData);
    		m_editMgr.insertString(strData);
			}
  	}
	  // Every click is consumed, not only right-clicks.
	  e.consume();
	}

	public void mousePressed(MouseEvent e) {
		// Right-button presses are consumed and leave iCaretPos untouched.
		if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
	  	e.consume();
  		return;
		}
  	iCaretPos = m_editMgr.getCursorPosition();
	}

	public void mouseReleased(MouseEvent e) {
		if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
	  	e.consume();
  		return;
		}
   	//copy a non-blank selection to the clipboard, then restore the caret
  	String selStr = m_editMgr.getSelectedText();
    // The trim() check skips whitespace-only selections, so they never replace the clipboard
    // contents.
    if (selStr != null && selStr.trim().length() > 0) {
  	  Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    	Transferable t = new StringSelection(selStr);
      clipboard.setContents (t, null);
    }
  	// Runs even when nothing was copied, putting the caret back where the press found it.
  	m_editMgr.setCursorPosition(iCaretPos);
	}
	public void mouseEntered(MouseEvent e) {
	  e.consume();
	}
	public void mouseExited(MouseEvent e) {
	  e.consume();
	}
}
