/*
 * Reads text from the system clipboard and inserts it into the console's current input through the
 * edit manager, and supplies help text for the command. Nothing is inserted when the clipboard
 * holds no usable string.
 */
package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.Helper;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class PASTE implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Paste text from the system clipboard.");
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Paste text from the system clipboard.");
            
            sb.append(System.getProperty("line.separator"));
            sb.append(System.getProperty("line.separator"));
            
            sb.append("Parameters: None");
            
        return(sb.toString());
    }
    
    public void execute(String context)
    {
        // get handles
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");

        // get the contents of the system clipboard
        Toolkit toolKit = Toolkit.getDefaultToolkit();
        Clipboard systemClipboard = toolKit.getSystemClipboard();
        Transferable t = systemClipboard.getContents(this);
        String s = null;
        
        // get the contents of the transferable
        try
        {
            // Any failure here, such as null contents, a non-string flavor or an I/O error, is
            // caught below and leaves s null, so nothing is pasted.
            s = (String)t.getTransferData(DataFlavor.stringFlavor);
        }
        catch(Exception ex)
        {
            s = null;
        }
        
        // check if contents, then paste
        if(s != null)
        {
            // Only the part that Helper.getStringUpToCR returns is inserted, not the whole
            // clipboard text.
            String sUpToCR = Helper.getStringUpToCR(s);
            console.getEditManager().insertString(sUpToCR);
        }
    }
}
