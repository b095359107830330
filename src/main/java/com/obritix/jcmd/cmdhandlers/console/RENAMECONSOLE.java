/*
 * Console command that renames a console through the tab manager. One token renames the current
 * console; two tokens rename the console picked by 1-based index or by existing name to the second
 * token. Unlike the other console commands, each parameter error also sends a false feedback after
 * its message.
 */
package com.obritix.jcmd.cmdhandlers.console;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.util.Vector;

public class RENAMECONSOLE
    implements ICommand {

	public String getSingleLineHelpString() {
		return new String("Rename a console.");
	}

	public String getFullHelpString() {
    StringBuffer help = new StringBuffer(200);
    help.append("Rename either the current console or a specified console to the given name.");
    help.append(System.getProperty("line.separator"));
    help.append(System.getProperty("line.separator"));
    help.append("Parameters: [Index|ExistingConsoleName] NewConsoleName");
    return (help.toString());
	}

  public void execute(String context) {
    IConsole con = (IConsole)Handler.get(context,"CONSOLE");
    OutputStream os2 = (OutputStream)Handler.get(context,"ERRORSTREAM");
    String param = (String)Handler.get(context,"PARAMS");
    // Blank input prints the message and a failed feedback without any tab manager call.
    if (param.trim().length() == 0) {
			StreamHelper.outputCR(os2, "Too few parameters.");
      StreamHelper.feedback(os2, false);
      return;
    }
    Vector vParams = Helper.splitParams(param, true);
    if (vParams.size() == 1) {
      // A single token is the new name for the current console.
      StreamHelper.feedback(os2, con.getTabManager().setName((String)vParams.elementAt(0)));
    } else if (vParams.size() == 2) {
    	String cmd = (String)vParams.elementAt(0);
      // The first token is tried as a number first, and a -1 result (non-numeric) makes it an
      // existing console name instead.
      int index = Helper.parseInt(cmd, -1);
      if (index != -1) {
    		// An index of 3 typed by the user renames tab index 2.
    		StreamHelper.feedback(os2, con.getTabManager().setName(index-1, (String)vParams.elementAt(1)));
    	} else {
      	StreamHelper.feedback(os2, con.getTabManager().setName((String)vParams.elementAt(0), (String)vParams.elementAt(1)));
    	}
    } else {
			// Three or more tokens fail here and nothing is renamed.
			StreamHelper.outputCR(os2, "Too many parameters.");
			StreamHelper.feedback(os2, false);
    }
	}
}
