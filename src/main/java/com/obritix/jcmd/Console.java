/*
 * Builds one console: an edit area styled from the configuration, a command handler, and the key
 * and mouse listeners. It registers itself with Handler under its own UID as "CONSOLE", so
 * commands run under that UID can reach it. Each command line is handed to CmdHandler with the
 * edit area's output stream, and every line that is not blank goes into this console's history and
 * into a history shared by all consoles. The current directory is stored in the JVM-wide
 * "user.dir" property, so every console sees the same directory.
 */
package com.obritix.jcmd;

import com.obritix.utils.Config;
import com.obritix.utils.EditManager;
import com.obritix.utils.History;
import com.obritix.utils.IComponent;
import com.obritix.utils.IEditManager;
import com.obritix.utils.IHistory;
import com.obritix.utils.ITabManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;

public class Console implements IConsole, IComponent
{

 protected Console()
 {
  // Field initializers run before this body, so m_strUID, m_editManager and m_CmdHandler already
  // exist here.
  Handler.set( m_strUID, "CONSOLE", this );

  String editFontName = Config.getProperty( EDIT_FONTNAME, EDIT_FONTNAME_DEFAULT );
  int editFontStyle = Config.getProperty( EDIT_FONTSTYLE, EDIT_FONTSTYLE_DEFAULT );
  int editFontSize = Config.getProperty( EDIT_FONTSIZE, EDIT_FONTSIZE_DEFAULT );
  // When no keys are set, the font is plain Monospaced at size 12.
  m_editManager.setFont( new Font( editFontName, editFontStyle, editFontSize ) );

  int fgRed = Config.getProperty( EDIT_FOREGROUND_RED, EDIT_FOREGROUND_RED_DEFAULT );
  int fgGreen = Config.getProperty( EDIT_FOREGROUND_GREEN, EDIT_FOREGROUND_GREEN_DEFAULT );
  int fgBlue = Config.getProperty( EDIT_FOREGROUND_BLUE, EDIT_FOREGROUND_BLUE_DEFAULT );
  // The defaults of 0xff, that is 255, for each channel give white text on the black background
  // set below.
  m_editManager.setForeground( new Color( fgRed, fgGreen, fgBlue ) );

  int bgRed = Config.getProperty( EDIT_BACKGROUND_RED, EDIT_BACKGROUND_RED_DEFAULT );
  int bgGreen = Config.getProperty( EDIT_BACKGROUND_GREEN, EDIT_BACKGROUND_GREEN_DEFAULT );
  int bgBlue = Config.getProperty( EDIT_BACKGROUND_BLUE, EDIT_BACKGROUND_BLUE_DEFAULT );
  m_editManager.setBackground( new Color( bgRed, bgGreen, bgBlue ) );


  m_editManager.addMouseListener( new MouseHandler( m_editManager ) );
  // The command handler's listener goes in before KeyHandler, which skips the keys it has
  // consumed.
  m_editManager.addKeyListener( m_CmdHandler.getKeyListener() );
  m_editManager.addKeyListener( new KeyHandler( m_strUID ) );
  displayPrompt();
 }

 public Component getComponent()
 {
  return ((IComponent)m_editManager).getComponent();
 }

 public ITabManager getTabManager()
 {
  return JCmd.getTabManager();
 }

 public IEditManager getEditManager()
 {
  return m_editManager;
 }

 public String getVersionString()
 {
  return JCmd.VERSION;
 }

 public void setCurrentFile( File file )
 {
  // A path that does not exist is ignored. The canonical form removes "." and "..", so the prompt
  // shows a resolved path.
  if( file.exists() )
  {
   try
   {
    System.setProperty( "user.dir", file.getCanonicalPath() );
   }
   catch( Exception e )
   {
    e.printStackTrace();
   }
  }
 }

 public File getCurrentFile()
 {
  // The directory is read again from "user.dir" on each call, so a change made in another console
  // shows up here.
  return new File( System.getProperty( "user.dir" ) );
 }

 public IHistory getCommands()
 {
  return m_Commands;
 }

 public IHistory getCommands_all()
 {
  return m_AllCommands;
 }

 public void addCommand( String strCommand )
 {
  m_Commands.add( strCommand );
  m_AllCommands.add( strCommand );
 }

 public void executeCommand( String strCommand )
 {
  // A null command does nothing. A blank line still runs, as an empty stage that only brings back
  // the prompt, but it is not added to history.
  if( strCommand != null )
  {
   getEditManager().appendCR( "" );
   m_CmdHandler.run( m_strUID, strCommand, this, getEditManager().getOutputStream() );
   if( strCommand.trim().length() > 0 )
   {
    addCommand( strCommand );
   }
  }
 }

 public void displayPrompt()
 {
  String strCurPath = "";
  try
  {
   // For a directory /home/a the prompt is "/home/a>", and if the path cannot be resolved it is
   // just ">".
   strCurPath = getCurrentFile().getCanonicalPath() + ">";
  }
  catch( Exception cpex )
  {
   strCurPath = ">";
  }

  getEditManager().appendCR( "" );
  getEditManager().append( strCurPath );
  // The input start is marked after the prompt, so the prompt text is not read as part of the
  // command.
  getEditManager().setStartOfInputPos();
 }

 public boolean init( String strName )
 {
  // The per-console history is kept in strName plus ".history.properties", for example
  // "Tab1.history.properties". The shared history is not loaded or saved here.
  return m_Commands.load( strName + ".history.properties" );
 }

 public boolean close( String strName )
 {
  return m_Commands.save( strName + ".history.properties" );
 }

 protected IHistory m_Commands = new History(); // History for this console
 /**
  * This field is static, so one instance collects the commands of every console.
  */
 protected static IHistory m_AllCommands = new History(); // History for all consoles
 protected IEditManager m_editManager = new EditManager();

 /**
  * This is the key under which this console's objects and command streams are stored in Handler.
  */
 protected final String m_strUID = Handler.generateUniqueID();
 protected ICmdHandler m_CmdHandler = new CmdHandler();

 protected static final String EDIT_FONTNAME = new String( "edit.fontname" );
 protected static final String EDIT_FONTSTYLE = new String( "edit.fontstyle" );
 protected static final String EDIT_FONTSIZE = new String( "edit.fontsize" );
 protected static final String EDIT_FONTNAME_DEFAULT = new String( "Monospaced" );
 protected static final int EDIT_FONTSTYLE_DEFAULT = Font.PLAIN;
 protected static final int EDIT_FONTSIZE_DEFAULT = 12;


 protected static final String EDIT_FOREGROUND_RED = new String( "edit.foreground.red" );
 protected static final String EDIT_FOREGROUND_GREEN = new String( "edit.foreground.green" );
 protected static final String EDIT_FOREGROUND_BLUE = new String( "edit.foreground.blue" );

 protected static final String EDIT_BACKGROUND_RED = new String( "edit.background.red" );
 protected static final String EDIT_BACKGROUND_GREEN = new String( "edit.background.green" );
 protected static final String EDIT_BACKGROUND_BLUE = new String( "edit.background.blue" );

 protected static final int EDIT_FOREGROUND_RED_DEFAULT = 0xff;
 protected static final int EDIT_FOREGROUND_GREEN_DEFAULT = 0xff;
 protected static final int EDIT_FOREGROUND_BLUE_DEFAULT = 0xff;

 protected static final int EDIT_BACKGROUND_RED_DEFAULT = 0x00;
 protected static final int EDIT_BACKGROUND_GREEN_DEFAULT = 0x00;
 protected static final int EDIT_BACKGROUND_BLUE_DEFAULT = 0x00;

}
