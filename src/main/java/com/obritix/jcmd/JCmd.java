/*
 * Starts the program and holds the main window. It loads the configuration, trying a per-user file
 * first. It builds a tab manager that asks this class, as its factory, for a new Console for each
 * tab. The window bounds are read from the configuration and written back on exit, and the program
 * exits when the window closes or its last tab is removed.
 */
package com.obritix.jcmd;

import com.obritix.utils.Config;
import com.obritix.utils.IComponent;
import com.obritix.utils.IFactory;
import com.obritix.utils.ITabManager;
import com.obritix.utils.TabManager;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JCmd extends JFrame implements IFactory, ChangeListener, WindowListener
{
 protected static ITabManager m_tabManager = null;

 public static void main( String[] args )
 {
  String strUserName = System.getProperty( "user.name" );
  // A file named "JCmd.properties." plus the user name is tried first, then "JCmd.properties". If
  // the user name is null, the short-circuit goes straight to the general file, and an error is
  // shown only when both fail.
  if( ( ( strUserName == null ) || !Config.initialize( APPLICATION_NAME + ".properties." + strUserName, PROP_PREFIX ) ) &&
    !Config.initialize( APPLICATION_NAME + ".properties", PROP_PREFIX ) )
  {
   System.err.println( "Could not read property file: " + APPLICATION_NAME + ".properties" );
  }
  else
  {
   new JCmd();
  }
 }

 protected JCmd()
 {
  super( VERSION );

  // Up to tabs.maxnumber tabs, 10 by default.
  m_tabManager = new TabManager( Config.getProperty( TABS_MAXNUMBER, TABS_MAXNUMBER_DEFAULT ) );
  // The tab manager calls createNew() for each tab it opens, so every tab is a Console.
  m_tabManager.setComponentFactory( this );
  m_tabManager.loadTabs();
  m_tabManager.addChangeListener( this );
  getContentPane().add( ( (IComponent) m_tabManager ).getComponent() );
  int nXPos = Config.getProperty( WINDOW_XPOS, WINDOW_XPOS_DEFAULT );
  int nYPos = Config.getProperty( WINDOW_YPOS, WINDOW_YPOS_DEFAULT );
  int nWidth = Config.getProperty( WINDOW_WIDTH, WINDOW_WIDTH_DEFAULT );
  int nHeight = Config.getProperty( WINDOW_HEIGHT, WINDOW_HEIGHT_DEFAULT );
  setBounds( nXPos, nYPos, nWidth, nHeight );
  setVisible( true );
  // Closing the window does nothing by itself; windowClosing saves and exits.
  setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
  addWindowListener( this );
 }

 public static ITabManager getTabManager()
 {
  return m_tabManager;
 }

 public Object createNew()
 {
  return new Console();
 }

 public void stateChanged( ChangeEvent e )
 {
  // Removing the last tab disposes the window, which fires windowClosed, so the settings are saved
  // and the program exits.
  if( ( e.getSource() == m_tabManager ) && ( m_tabManager.getCount() == 0 ) )
  {
   dispose(); // Close window
  }
 }

 public void windowClosing( WindowEvent e )
 {
  // Both ways of closing share one path, and System.exit there ends the program, so the saving
  // runs once.
  windowClosed( e );
 }

 public void windowClosed( WindowEvent e )
 {
  // The bounds are saved unless window.save.config.on.exit is set to false.
  if( Config.getProperty( WINDOW_SAVE_CONFIG_ON_EXIT, true ) )
  {
   Rectangle bounds = getBounds();
   Config.setProperty( WINDOW_XPOS, (int) bounds.getX() );
   Config.setProperty( WINDOW_YPOS, (int) bounds.getY() );
   Config.setProperty( WINDOW_WIDTH, (int) bounds.getWidth() );
   Config.setProperty( WINDOW_HEIGHT, (int) bounds.getHeight() );
  }
  Config.save( true );
  System.exit( 0 );
 }

 public void windowActivated( WindowEvent e )
 {
 }

 public void windowDeactivated( WindowEvent e )
 {
 }

 public void windowDeiconified( WindowEvent e )
 {
 }

 public void windowIconified( WindowEvent e )
 {
 }

 public void windowOpened( WindowEvent e )
 {
 }

 public static final String HOMEPAGE = "http://www.vendor.example/projects/jcmd/";
 public static final String APPLICATION_NAME = new String( "JCmd" );
 public static final String VERSION = APPLICATION_NAME + " Version 0.5 - February 2002";

 /**
  * "JCmd." is given to Config.initialize as the prefix for this program's properties.
  */
 protected static final String PROP_PREFIX = new String( APPLICATION_NAME + "." );
 protected static final String TABS_MAXNUMBER = new String( "tabs.maxnumber" );
 protected static final int TABS_MAXNUMBER_DEFAULT = 10;
 protected static final String TABS_INITIALNAME = new String( "tabs.initialname" );


 protected static final String WINDOW_SAVE_CONFIG_ON_EXIT = new String( "window.save.config.on.exit" );
 protected static final String WINDOW_XPOS = new String( "window.xpos" );
 protected static final String WINDOW_YPOS = new String( "window.ypos" );
 protected static final String WINDOW_WIDTH = new String( "window.width" );
 protected static final String WINDOW_HEIGHT = new String( "window.height" );
 protected static final int WINDOW_XPOS_DEFAULT = 10;
 protected static final int WINDOW_YPOS_DEFAULT = 10;
 protected static final int WINDOW_WIDTH_DEFAULT = 400;
 protected static final int WINDOW_HEIGHT_DEFAULT = 300;


}
