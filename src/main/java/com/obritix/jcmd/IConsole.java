/*
 * Gives commands and handlers access to a console: its editor, tabs, version text, current
 * directory, histories, command execution and prompt.
 */
package com.obritix.jcmd;

import com.obritix.utils.IEditManager;
import com.obritix.utils.IHistory;
import com.obritix.utils.ITabManager;

import java.io.File;

public interface IConsole
{

 ITabManager getTabManager();

 IEditManager getEditManager();

 String getVersionString();

 void setCurrentFile( File f );

 File getCurrentFile();

 IHistory getCommands();

 IHistory getCommands_all();

 void addCommand( String strCommand );

 void executeCommand( String strCommand );

 void displayPrompt();

}
