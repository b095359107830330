/*
 * Copies the entire text of the console's edit area to the system clipboard and supplies help text
 * for the command. The console is fetched from Handler by context, so a "CONSOLE" entry must exist
 * first; a null lookup makes execute throw NullPointerException.
 */
package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

public class COPYCONSOLE implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Copy entire contents of edit area to the system clipboard.");
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Copy entire contents of edit area to the system clipboard.");
            
            // Two platform line separators put a blank line between the summary and the parameter
            // line.
            sb.append(System.getProperty("line.separator"));
            sb.append(System.getProperty("line.separator"));
            
            sb.append("Parameters: None");
            
        return(sb.toString());
    }

    public void execute(String context)
    {

        // get handles
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");
        
        // get the system clipboard
        Toolkit toolKit = Toolkit.getDefaultToolkit();
        Clipboard systemClipboard = toolKit.getSystemClipboard();
        
        // copy contents of console to system clipboard & null owner
        String cmd = console.getEditManager().getText();
        // A null owner means no ClipboardOwner is told when other content later replaces this
        // text.
        systemClipboard.setContents(new StringSelection(cmd), null);
    }
}
