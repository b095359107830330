/*
 * Console command that closes a console through the tab manager. With no parameter it closes the
 * current one; otherwise it closes the one picked by 1-based index or by name, and reports the
 * outcome on the error stream.
 */
package com.obritix.jcmd.cmdhandlers.console;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.util.Vector;

public class DELETECONSOLE
    implements ICommand {

	public String getSingleLineHelpString() {
		return new String("Delete a console.");
	}

	public String getFullHelpString() {
    StringBuffer help = new StringBuffer(200);
    help.append("You can delete the current console (no params) or one specified by index or name.  You cannot delete the last console.");
    help.append(System.getProperty("line.separator"));
    help.append(System.getProperty("line.separator"));
    help.append("Parameters: [Index|ExistingConsoleName]");
    return (help.toString());
	}

  public void execute(String context) {
    IConsole con = (IConsole)Handler.get(context,"CONSOLE");
    OutputStream os2 = (OutputStream)Handler.get(context,"ERRORSTREAM");
    String param = (String)Handler.get(context,"PARAMS");
    if (param.trim().length() == 0) {
    	// Blank parameters close the current console and skip token parsing.
    	StreamHelper.feedback(os2, con.getTabManager().close(false));
      return;
    }
    Vector vParams = Helper.splitParams(param, true);
    if (vParams.size() == 1) {
    	String cmd = (String)vParams.elementAt(0);
      // As in the other console commands, -1 marks a non-numeric token, which is then used as a
      // console name.
      int index = Helper.parseInt(cmd, -1);
      if (index != -1) {
    		// Converts the 1-based index users type to 0-based, so input 1 closes index 0.
    		StreamHelper.feedback(os2, con.getTabManager().close(false, index-1));
    	} else {
      	StreamHelper.feedback(os2, con.getTabManager().close(false, cmd));
      }
    } else {
			// More than one token is refused and nothing is closed.
			StreamHelper.outputCR(os2, "Too many parameters.");
    }
	}
}
