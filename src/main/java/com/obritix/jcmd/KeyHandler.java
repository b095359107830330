/*
 * Runs a command class configured under "Handlers.KEY_" plus the key's text when that key is
 * pressed in a console. A new instance runs each time, with the key event stored for it in
 * Handler. Its output and error go to memory streams that are not shown, and its input is a fixed
 * 1024-byte buffer.
 */
package com.obritix.jcmd;

import com.obritix.utils.Helper;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class KeyHandler extends KeyAdapter
{
  public void keyPressed( KeyEvent keyEvent )
  {
    if( ( !keyEvent.isConsumed() ) && ( handleKey( keyEvent ) ) )
    {
      keyEvent.consume();
    }
  }

  protected boolean handleKey( KeyEvent ke )
  {
    if( ke == null ) return false;

    String strKey = Helper.getKeyText( ke );
    String strHandlerKey = "KEY_" + strKey;
    String strClass = Handler.getHandler( strHandlerKey );
    if( strClass != null )
    {
      Class cClass = Helper.getClassForName( strClass );
      if( cClass != null )
      {
        try
        {
          ICommand aCommand = (ICommand) cClass.getConstructor( null ).newInstance( null );

          Handler.set( m_strUID, "COMMAND", strKey );
          Handler.set( m_strUID, "PARAMS", Handler.getHandlerParams( strHandlerKey ) );
          Handler.set( m_strUID, "KEYEVENT", ke );
          byte buf[] = new byte[1024]; // temp storage
          Handler.set( m_strUID, "OUTPUTSTREAM", new ByteArrayOutputStream() );
          Handler.set( m_strUID, "INPUTSTREAM", new ByteArrayInputStream( buf ) );
          Handler.set( m_strUID, "ERRORSTREAM", new ByteArrayOutputStream() );
          aCommand.execute( m_strUID );
          // True makes keyPressed consume the event.
          return true;
        }
        catch( Exception e )
        {
          // Failure leaves the key unconsumed for later listeners.
          e.printStackTrace();
        }
      }
    }
    return false; // key not handled
  }

  protected String m_strUID = null;

  protected KeyHandler( String strUID )
  {
    m_strUID = strUID;
  }

}
