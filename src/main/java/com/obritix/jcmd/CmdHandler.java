/*
 * Runs one console command line as a chain of stages split on "|", one HandlerThread per stage,
 * started one after another. Keys typed while a stage runs are written into a pipe that only the
 * first stage reads. Each middle stage writes into a memory buffer that becomes the next stage's
 * input, and the last stage writes to the console's own output stream. The m_vecCommands queue
 * holds the stages still to run, and HandlerThread calls done() after each stage to start the next
 * one or, after the last, to show the prompt.
 */
package com.obritix.jcmd;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

public class CmdHandler extends KeyAdapter implements ICmdHandler
{

 protected CmdHandler()
 {
 }

 public KeyListener getKeyListener()
 {
  // The handler is itself a KeyAdapter, so the console registers this same object as its key
  // listener.
  return this;
 }

 public void keyPressed( KeyEvent keyEvent )
 {
  // Only handled keys are consumed, so the console's KeyHandler, which skips consumed events,
  // still sees all other keys.
  if( ( !keyEvent.isConsumed() ) && ( handleKey( keyEvent ) ) )
  {
   keyEvent.consume();
  }
 }

 public boolean handleKey( KeyEvent keyEvent )
 {
  // While no stage is running, every key is left to the editor and the other listeners.
  if( !m_handlerThread.isRunning() )
   return false;

  // The modifiers must equal CTRL_MASK exactly, so Ctrl+Shift+Z does not match. Closing the pipe's
  // writing end gives the first stage end of input.
  if( ( keyEvent.getModifiers() == KeyEvent.CTRL_MASK ) && ( keyEvent.getKeyCode() == KeyEvent.VK_Z ) )
  {
   try
   {
    m_InputPOS.flush();
    m_InputPOS.close();
   }
   catch( Exception ex )
   {
   }
   return true;
  }
  else if( keyEvent.getKeyCode() == KeyEvent.VK_CANCEL )
  {
   // VK_CANCEL only cancels the stage that is running now; stages still queued start when its
   // done() call runs.
   m_handlerThread.cancel();
   m_aConsole.getEditManager().appendCR( "Command aborted." );
   return true;
  }
  else if( ( keyEvent.getKeyChar() != KeyEvent.CHAR_UNDEFINED ) && ( keyEvent.getKeyCode() == KeyEvent.VK_ENTER ) )
  {
   try
   {
    // The key's own char is appended, so the command reads a full line that ends with the newline.
    String strText = m_aConsole.getEditManager().getInputString() + keyEvent.getKeyChar(); // have to add LF to string
    // The line ends before the command sees it, so the command's answer starts on the next line.
    m_aConsole.getEditManager().append( System.getProperty( "line.separator" ) );
    // The typed line becomes output, so the next input starts after it.
    m_aConsole.getEditManager().setStartOfInputPos();
    m_InputPOS.write( strText.getBytes() );
    m_InputPOS.flush();
    return true;
   }
   catch( Exception e )
   {
    e.printStackTrace();
   }
  }
  return false;
 }

 public void run( String strUID, String strConsoleCommandString, Console aConsole, OutputStream os )
 {
  // A new command line is ignored while any stage is still running.
  if( !m_handlerThread.isRunning() )
  {
   m_aConsole = aConsole;
   m_os = os;
   m_strUID = strUID;

   // StringTokenizer drops empty tokens, so "dir | sort" gives "dir " and " sort", while "a||b"
   // gives two stages and an empty string gives none. HandlerThread trims each stage.
   StringTokenizer tokens = new StringTokenizer( strConsoleCommandString, "|" );
   while( tokens.hasMoreTokens() )
   {
    m_vecCommands.add( tokens.nextToken() );
   }

   if( m_vecCommands.size() == 0 ) // Empty command so a thread still runs and the prompt is redisplayed
   {
    m_vecCommands.add( "" );
   }
   try
   {
    // Each command line gets a fresh pipe, so a pipe closed with Ctrl+Z on an earlier command does
    // not carry over.
    m_InputPIS = new PipedInputStream();
    m_InputPOS = new PipedOutputStream( m_InputPIS );
    m_OutputStream = new ByteArrayOutputStream();
   }
   catch( Exception e )
   {
    e.printStackTrace();
   }
   if( m_vecCommands.size() == 1 )
   {
    run( m_InputPIS, m_os ); // There is only one so no need to use internal pipes
   }
   else
   {
    run( m_InputPIS, m_OutputStream ); // Exec this one with the first pipe then do the rest when internal output stream completes
   }
  }
 }

 /**
  * Takes the next stage from the front of the queue and replaces m_handlerThread, so handleKey and
  * cancel act on that stage. Every stage gets the console stream as its error stream, so errors
  * skip the pipeline.
  */
 protected void run( InputStream is, OutputStream os )
 {
  if( m_vecCommands.size() > 0 )
  {
   String cmd = (String)m_vecCommands.remove( 0 );
   m_handlerThread = new HandlerThread( this, cmd, m_strUID, m_aConsole.getCurrentFile(), is, os, m_os );
   m_handlerThread.start();
  }
 }

 /**
  * HandlerThread calls this from its finally block, so it also runs after a failed stage. For
  * "a|b|c", run() starts a with 2 left, then b with 1 left, then c with 0 left. After that, this
  * method flushes the output and shows the prompt.
  */
 protected void done()
 {
  try
  {
   if( m_is != null )
   {
    m_is.close();
   }
  }
  catch( Exception e )
  {
  }
  // The finished stage's whole output becomes the input of the next stage. The previous buffer is
  // closed first.
  m_is = new ByteArrayInputStream( m_OutputStream.toByteArray() );
  if( m_vecCommands.size() > 1 )
  {
   m_OutputStream = new ByteArrayOutputStream();
   run( m_is, m_OutputStream );
  }
  else if( m_vecCommands.size() == 1 )
  {
   run( m_is, m_os ); // final output goes to normal output stream
  }
  else
  {
   try
   {
    m_os.flush();
   }
   catch( Exception e )
   {
   }
   m_aConsole.displayPrompt();
  }
 }

 /**
  * This placeholder is never started, so isRunning() is false and the first run() or key press
  * needs no null check.
  */
 protected HandlerThread m_handlerThread = new HandlerThread( null, null, null, null, null, null, null ); // Add empty thread to start with
 protected Console m_aConsole = null;

 protected PipedInputStream m_InputPIS = null;
 protected PipedOutputStream m_InputPOS = null;
 protected OutputStream m_os = null;
 protected InputStream m_is = null;
 protected ByteArrayOutputStream m_OutputStream = null;
 protected String m_strUID = null;
 /**
  * This queue is filled by run() on the caller's thread and drained by done() on the handler
  * threads.
  */
 protected Vector m_vecCommands = new Vector();
}
