/*
 * Places only the command currently being typed, as returned by the edit manager's getInputString,
 * on the system clipboard, unlike COPYCONSOLE, which copies the whole edit area. It also supplies
 * help text, and execute needs a "CONSOLE" entry in Handler for the given context.
 */
package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

public class COPYCURCOMMAND implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Copy the current command to the system clipboard.");
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Copy the current command to the system clipboard.");
            
            // The doubled separator leaves one blank line before the parameter line.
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
        
        // copy current command to system clipboard & null owner
        String cmd = console.getEditManager().getInputString();
        // Passing null as owner means no callback fires when the clipboard is later overwritten.
        systemClipboard.setContents(new StringSelection(cmd), null);
    }
}
