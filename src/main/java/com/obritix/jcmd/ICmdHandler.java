/*
 * Lets the console get its key listener and run command lines.
 */
package com.obritix.jcmd;

import java.awt.event.KeyListener;
import java.io.OutputStream;

public interface ICmdHandler
{

  KeyListener getKeyListener( );

  void run( String strUID, String strConsoleCommandString, Console aConsole, OutputStream os );

}
