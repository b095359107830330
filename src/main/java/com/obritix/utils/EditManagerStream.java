/*
 * Collects written bytes in memory and, on each flush, decodes them with the platform default
 * charset, appends them to the edit manager and moves its input start to the end of the text.
 */
package com.obritix.utils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class EditManagerStream extends OutputStream
{
 protected IEditManager      m_editMgr = null;
 protected ByteArrayOutputStream m_baos   = new ByteArrayOutputStream();


 public EditManagerStream(IEditManager editMgr)
 {
  m_editMgr = editMgr;
 }


 public synchronized void flush()
 {
  m_editMgr.append(m_baos.toString());
  m_baos.reset();
  // Marks everything just appended as output, so text without a trailing line separator is not
  // treated as user input.
  m_editMgr.setStartOfInputPos();
 }


 public synchronized void write(int b)
 {
  m_baos.write(b);
 }


 public synchronized void write(byte[] b)
 {
  m_baos.write(b, 0, b.length);
 }


 public synchronized void write(byte[] b, int off, int len)
 {
  m_baos.write(b, off, len);
 }
}
