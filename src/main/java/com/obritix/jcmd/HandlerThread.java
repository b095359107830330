package com.obritix.jcmd;

import com.obritix.utils.FileHelper;
import com.obritix.utils.Helper;
import com.obritix.utils.ReaderThread;
import com.obritix.utils.StreamHelper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

/**
 * Runs one pipeline stage. A command class registered in the configuration takes precedence;
 * otherwise the stage runs as an external process.
 */
class HandlerThread extends Thread
{
 public HandlerThread( CmdHandler cmdHandler, String strConsoleCommand, String strUID, File curFile,
                       InputStream is, OutputStream os, OutputStream es )
 {
  m_cmdHandler = cmdHandler;
  m_strConsoleCommand = strConsoleCommand;
  m_strUID = strUID;
  m_curFile = curFile;
  m_os = os;
  m_is = is;
  m_es = es;
 }

 public boolean isRunning()
 {
  return m_bRunning;
 }

 public void run()
 {
  // A thread with a null stream or null command, like the placeholder in CmdHandler, returns
  // without calling done().
  if( m_bRunning || ( m_os == null ) || ( m_is == null ) || ( m_strConsoleCommand == null ) )
   return;

  m_bRunning = true;

  try
  {
   if( m_strConsoleCommand != null )
   {
    String strCommand = m_strConsoleCommand.trim();
    // A blank stage runs nothing but still reaches done(), so the prompt comes back.
    if( strCommand.length() > 0 )
    {
     if( !handleCommand( strCommand ) )
     {
      runCommand( strCommand );
     }

    }
   }
  }
  finally
  {
   // In finally so the next stage, or the prompt, follows even when the command throws.
   m_bRunning = false;
   m_cmdHandler.done();
  }
 }

 protected boolean handleCommand( String strConsoleCommand )
 {
  // The first word is the command name and the rest are its parameters. For example, "dir /s"
  // gives "dir" and "/s".
  String strCommandName = new StringTokenizer( strConsoleCommand, " \t" ).nextToken();
  String strParams = strConsoleCommand.substring( strCommandName.length() ).trim();

  String strClass = Handler.getHandler( "CMD_" + strCommandName );

  if( ( strParams == null ) || ( strParams.length() == 0 ) ) // fall back to the configured parameters
  {
   strParams = Handler.getHandlerParams( "CMD_" + strCommandName );
  }

  if( strClass != null )
  {
   Class cClass = Helper.getClassForName( strClass );

   if( cClass != null )
   {
    try
    {
     // Needs a public no-argument constructor. The streams and parameters are published under the
     // console id before execute() so the command can fetch them.
     ICommand aCommand = (ICommand) cClass.getConstructor( null ).newInstance( null );
     Handler.set( m_strUID, "COMMAND", strCommandName );
     Handler.set( m_strUID, "PARAMS", strParams );
     Handler.set( m_strUID, "OUTPUTSTREAM", m_os );
     Handler.set( m_strUID, "INPUTSTREAM", m_is );
     Handler.set( m_strUID, "ERRORSTREAM", m_es );
     aCommand.execute( m_strUID );
     m_os.flush();
     return true;
    }
    catch( NoSuchMethodException nsme )
    {
     try
     {
      StreamHelper.outputCR( m_es, "Constructor not found in the '" + strCommandName + "' command." );
      m_es.flush();
     }
     catch( Exception e )
     {
     }
    }
    catch( ClassCastException cce )
    {
     try
     {
      StreamHelper.outputCR( m_es, "Command '" + strCommandName + "' does not derive from the command interface." );
      m_es.flush();
     }
     catch( Exception e )
     {
     }
    }
    catch( Exception e )
    {
     e.printStackTrace();
     // The command exists, so its failure is shown and no external process is tried.
     StreamHelper.outputCR( m_es, "Command '" + strCommandName + "' failed: " + e );
     return true;
    }
   }
   else
   {
    String strClassName = Helper.getMissingDependantClass( strClass );

    if( strClassName != null )
    {
     try
     {
      StreamHelper.outputCR( m_es, "Missing class (" + strClassName + ") required to load command." );
      m_es.flush();
      // Reported as handled so no external process is tried under the same name.
      return true;
     }
     catch( Exception e )
     {
     }
    }

   }
  }
  // Returning false makes run() try an external process instead.
  return false;
 }

 /**
  * An external process is destroyed. For a built-in command, the thread itself is stopped.
  */
 protected void cancel()
 {
  if( m_bRunning )
  {
   if( m_process != null )
   {
    m_process.destroy();
    m_process = null;
   }
   else
   {
    stop();
   }
  }
 }

 /**
  * Run external command as a separate process and connect its streams. Returns true / false depending on success
  */
 protected boolean runCommand( String strCommand )
 {
  if( m_process != null )
   return false;

  // Resolved against the current directory. A failed lookup is reported on the output stream, not
  // the error stream.
  String strLocCommand = FileHelper.which( m_curFile, strCommand );

  if( strLocCommand == null )
  {
   StreamHelper.outputCR( m_os, "Command not found." );
   return false; // command not available
  }
  try
  {
   // Three copier threads are started: one feeds input into the process, and two send its stdout
   // and stderr to the same output stream.
   m_process = Runtime.getRuntime().exec( strLocCommand, Helper.getEnvironment(), m_curFile );
   ( new ReaderThread( m_is, m_process.getOutputStream() ) ).start();
   ReaderThread outReader = new ReaderThread( m_process.getInputStream(), m_os );
   ReaderThread errReader = new ReaderThread( m_process.getErrorStream(), m_os );
   outReader.start();
   errReader.start();
   try
   {
    // Blocks until the process exits and all its output is copied, so the output comes before the
    // next stage or the prompt. cancel() can destroy it in the meantime.
    m_process.waitFor();
    outReader.join();
    errReader.join();
   }
   catch( InterruptedException ie )
   {
   }
   return true;
  }
  catch( Exception ex )
  {
   StreamHelper.outputCR( m_os, "Error running command or command not found." );
   return false;
  }
  finally
  {
   try
   {
    m_process.getInputStream().close();
   }
   catch( Exception e )
   {
   }
   try
   {
    m_process.getErrorStream().close();
   }
   catch( Exception e )
   {
   }
   try
   {
    m_process.getOutputStream().close();
   }
   catch( Exception e )
   {
   }
   m_process = null;
  }
 }


 protected String m_strConsoleCommand = null; // Command to run
 protected boolean m_bRunning = false; // Is thread currently running
 protected Process m_process = null; // Last running process
 protected String m_strUID = null; // UID of the owning console
 protected OutputStream m_os = null; // Output stream for the command
 protected InputStream m_is = null; // Input stream for the command
 protected OutputStream m_es = null; // Error stream for the command
 protected File m_curFile = null; // Directory command is run under
 protected CmdHandler m_cmdHandler = null;

}
