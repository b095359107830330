/*
 * Console command that switches the active console through the tab manager of the IConsole taken
 * from the context. The target is a '+' or '-' step, a 1-based index, or an existing name, and the
 * outcome goes to the error stream through StreamHelper.
 */
package com.obritix.jcmd.cmdhandlers.console;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.util.Vector;

public class CHANGECONSOLE
    implements ICommand {

	public String getSingleLineHelpString() {
		return new String("Change to a different console.");
	}

	public String getFullHelpString() {
    StringBuffer help = new StringBuffer(200);
    help.append("Change to a different console by index, name, or via '+' and '-'.");
    help.append(System.getProperty("line.separator"));
    help.append(System.getProperty("line.separator"));
    help.append("Parameters: [Index|ExistingConsoleName|+|-]");
    return (help.toString());
	}

  public void execute(String context) {
    IConsole con = (IConsole)Handler.get(context,"CONSOLE");
    OutputStream os2 = (OutputStream)Handler.get(context,"ERRORSTREAM");
    String param = (String)Handler.get(context,"PARAMS");
    // A blank parameter string is rejected before the tab manager is touched.
    if (param.trim().length() == 0) {
			StreamHelper.outputCR(os2, "Too few parameters.");
      return;
    }
    Vector vParams = Helper.splitParams(param, true);
    if (vParams.size() == 1) {
    	String cmd = (String)vParams.elementAt(0);
    	if (cmd.equals("+")) {
    		StreamHelper.feedback(os2, con.getTabManager().next());
    	} else if (cmd.equals("-")) {
    		StreamHelper.feedback(os2, con.getTabManager().prev());
    	} else {
    		// Helper.parseInt gives the fallback -1 for a non-numeric token, and any token that
    		// yields -1 is then looked up as a console name.
    		int index = Helper.parseInt(cmd, -1);
        if (index != -1) {
    			// Users count from 1, so input 2 selects tab index 1.
    			StreamHelper.feedback(os2, con.getTabManager().setIndex(index-1));
    		} else {
	      	StreamHelper.feedback(os2, con.getTabManager().setIndex(cmd));
      	}
    	}
    } else {
			// Two or more tokens are rejected without switching.
			StreamHelper.outputCR(os2, "Too many parameters.");
    }
	}
}
