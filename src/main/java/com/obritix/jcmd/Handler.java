package com.obritix.jcmd;

import com.obritix.utils.Config;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.rmi.server.UID;
import java.util.HashMap;

/**
 *
 *  Stores named objects per receiver and looks up the handlers registered in the configuration
 *
 */
public abstract class Handler
{
 /**
  * Private constructor on an abstract class, so the class is used only through its static members.
  */
 private Handler()
 {
 }

 /**
  * Map data to/from handlers; a null object removes the entry
  */
 public static synchronized void set( String strReceiver, String strSender, Object aObject )
 {
  // A receiver's map is created on first use, even when the call only removes an entry.
  if( !m_hashNames.containsKey( strReceiver ) )
  {
   m_hashNames.put( strReceiver, new HashMap() );
  }
  HashMap map = (HashMap) m_hashNames.get( strReceiver );
  if( aObject != null )
  {
   map.put( strSender, aObject );
  }
  else
  {
   map.remove( strSender );
  }
 } // set

 /**
  * Returns null for an unknown receiver or an unknown sender.
  */
 public static synchronized Object get( String strReceiver, String strSender )
 {
  if( m_hashNames.containsKey( strReceiver ) )
  {
   return ((HashMap) m_hashNames.get( strReceiver )).get( strSender );
  }
  return null;
 } // get

 /**
  * The input of a command that takes [Text]: the text of its parameters when it has any, otherwise
  * its input stream, piped or typed.
  */
 public static InputStream getTextInput( String strReceiver )
 {
  String strParams = (String) get( strReceiver, "PARAMS" );
  if( strParams.trim().length() > 0 )
  {
   return new ByteArrayInputStream( strParams.getBytes() );
  }
  return (InputStream) get( strReceiver, "INPUTSTREAM" );
 } // getTextInput

 /**
  * Generate a unique id string. Based on java.rmi.server.UID
  */
 public static String generateUniqueID()
 {
  return ( new UID() ).toString();
 } // generateUniqueID

 /**
  *  Static routines for returning information about registered handlers
  */
 public static String getHandler( String strName ) throws IllegalArgumentException
 {
  // Names are uppercased, so "cmd_dir" and "CMD_DIR" both read "Handlers.CMD_DIR".
  if( strName == null )
   throw new IllegalArgumentException();
  return Config.getProperty( HANDLER_PREFIX + strName.toUpperCase() );
 }

 public static String getHandlerParams( String strName ) throws IllegalArgumentException
 {
  if( strName == null )
   throw new IllegalArgumentException();
  return Config.getPropertyParams( HANDLER_PREFIX + strName.toUpperCase() );
 }

 public static String[] getHandlerNames()
 {
  return Config.getNames( HANDLER_PREFIX );
 }

 protected static final String HANDLER_PREFIX = new String( "Handlers." );
 protected static HashMap m_hashNames = new HashMap();

} // Handler
