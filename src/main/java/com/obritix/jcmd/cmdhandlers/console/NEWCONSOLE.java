/*
 * Console command that adds a console to the tab manager. It is named by the single parameter, or
 * by getNewUniqueName when none is given, and a non-null return from add counts as success on the
 * error stream.
 */
package com.obritix.jcmd.cmdhandlers.console;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.util.Vector;

public class NEWCONSOLE
    implements ICommand {

	public String getSingleLineHelpString() {
		return new String("Create a new console.");
	}

	public String getFullHelpString() {
    StringBuffer help = new StringBuffer(200);
    help.append("Create a new console with a generated name or a specific name.");
    help.append(System.getProperty("line.separator"));
    help.append(System.getProperty("line.separator"));
    help.append("Parameters: [NewConsoleName]");
    return (help.toString());
	}

  public void execute(String context) {
    IConsole con = (IConsole)Handler.get(context,"CONSOLE");
    OutputStream os2 = (OutputStream)Handler.get(context,"ERRORSTREAM");
    String param = (String)Handler.get(context,"PARAMS");
    if (param.trim().length() == 0) {
			// A fresh name is fetched first and then passed to add; the feedback is true only when
			// add returns non-null.
			StreamHelper.feedback(os2, ((con.getTabManager().add(con.getTabManager().getNewUniqueName())) != null));
    } else {
	    Vector vParams = Helper.splitParams(param, true);
	    if (vParams.size() == 1) {
      	// The name is passed as given, so whether a duplicate is accepted is up to add, and a null
      	// return reports failure.
      	StreamHelper.feedback(os2, ((con.getTabManager().add((String)vParams.elementAt(0))) != null));
	    } else {
				// Two or more tokens are refused without adding anything.
				StreamHelper.outputCR(os2, "Too many parameters.");
	    }
    }
  }
}
