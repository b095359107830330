/*
 * Inserts the character of the key event that triggered the command into the console's input
 * through its edit manager, and supplies help text for the command.
 */
package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

import java.awt.event.KeyEvent;

public class INSERTCHAR implements ICommand
{
    public String getSingleLineHelpString()
    {
        return(new String("Insert a character."));
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Insert a character.");
            
            sb.append(System.getProperty("line.separator"));
            sb.append(System.getProperty("line.separator"));
            
            sb.append("Parameters: None");
            
        return(sb.toString());
    }

    public void execute(String context)
    {
        // get handles
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");
        // A second Handler entry, "KEYEVENT", must be registered for the same context. Its
        // getKeyChar value is inserted as is, so a key event with no character passes
        // KeyEvent.CHAR_UNDEFINED.
        KeyEvent keyEvent = (KeyEvent)Handler.get(context, "KEYEVENT");
        
        // insert character into command line
        console.getEditManager().insertChar(keyEvent.getKeyChar());
    }
}
