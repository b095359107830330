package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.StringTokenizer;

/**
 * Provide help about the commands available.  No parameters gives simple help on all commands assigned.
 * Specifying a command name gives more detailed help about that command.
 */
public class HELPCOMMANDS implements ICommand {
	/**
	 * Used by HELPCOMMANDS when listing all commands, so it should stay one line long.
	 */
	public String getSingleLineHelpString() {
		return new String("Provide help about the commands available.");
	}

	/**
	 * Shown by HELPCOMMANDS under an underlined heading when this command is named as its
	 * parameter.
	 */
	public String getFullHelpString() {
		StringBuffer sb = new StringBuffer(200);
		sb.append("Provide help about the commands available.  No parameters gives simple help on all commands assigned. ");
		sb.append("Specifying a command name gives more detailed help about that command.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: [Commandname]");
		return sb.toString();
	}

    public void execute(String context) {
    	// Get handy short references.
    	OutputStream out = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
    	OutputStream err = (OutputStream)Handler.get(context, "ERRORSTREAM");

        // Get the user parameters.
        String params = (String)Handler.get(context, "PARAMS");

        // Prepare a string buffer to output the information.
        StringBuffer sb = new StringBuffer(1000);

        // Tokenise the parameters.
        StringTokenizer st = new StringTokenizer(params);
        // StringTokenizer splits on whitespace, so an empty or blank PARAMS gives 0 tokens and
        // lists every command.
        int paramcount = st.countTokens();

        // If no parameters, list all the commands.
        if (paramcount == 0) {
        	// Output the information.
        	sb.append(getAllHelpString("getSingleLineHelpString"));
        	StreamHelper.output(out, sb.toString());
        	StreamHelper.feedback(err, true);
        }

        // Parameter.
        else if (paramcount == 1) {
            // Get the parameter.
            String cmdname = st.nextToken().toUpperCase();

            // Add the prefix.
            if (!cmdname.startsWith("CMD_")) cmdname = "CMD_" + cmdname;

            // Get the command.
            String cmdhandler = Handler.getHandler(cmdname);
            // The method name is looked up by reflection, so it must match the ICommand method
            // exactly or every lookup returns null.
            String helpmethod = "getFullHelpString";
            // A null cmdhandler (unknown name) is handled inside getHelpString and comes back as
            // null, so no separate check is needed here.
            String helpstring = getHelpString(cmdhandler, helpmethod);

            // Strip the prefix if there is one.
        	if (cmdname.startsWith("CMD_"))  cmdname = cmdname.substring("CMD_".length());

            // Null covers three cases that cannot be told apart here: no such command, no help
            // method, or a class that failed to load.
            if (helpstring == null) {
            	// Construct the information.
            	sb.append(cmdname + " - Command does not exist, no help provided or missing dependant classes" +
            		System.getProperty("line.separator"));
            }
            else {
            	// Construct the information.
            	sb.append(cmdname + System.getProperty("line.separator") + Helper.underline(cmdname, '=') +
            		System.getProperty("line.separator") + helpstring + System.getProperty("line.separator"));
            }

            // Output the information.
            StreamHelper.output(out, sb.toString());
            // Success
            StreamHelper.feedback(err, true);
        }

        else {
            // Bleat.
        	StreamHelper.outputCR(err, "Too many parameters.");
            // Failed
        	StreamHelper.feedback(err, false);
        }
    } /* execute() */

    /** Return a list of help information -- 1 line per command */
    public static String getAllHelpString(String helpmethod) {
        // Each handler whose name starts with "CMD_" gives one line, "NAME - help", in the order
        // Handler.getHandlerNames returns them.
        StringBuffer sb = new StringBuffer(1000);

        String cmdhandler = null;
        String cmdname = null;
        String helpstring = null;

        // Get all the command names.
        String[] handlernames = Handler.getHandlerNames();
        // Iterate through each handler.
        for (int i = 0; i < handlernames.length; i++) {
            // Is it a command?  (Or do we ignore this class?)
            if (handlernames[i].startsWith("CMD_")) {
                // Get the class name of the handler (full package name).
                cmdhandler = Handler.getHandler(handlernames[i]);

                // Strip the prefix.
                cmdname = handlernames[i].substring("CMD_".length());

                // Get the command help string.
                helpstring = getHelpString(cmdhandler, helpmethod);

                // Failed to get the help string?
                if (helpstring == null) {
                	// Construct the information.
                	sb.append(cmdname + " - No help provided or missing dependant classes" + System.getProperty("line.separator"));
                }
                else {
			// Construct the information.
                	sb.append(cmdname + " - " + helpstring + System.getProperty("line.separator"));
		}
            } /* Is it a command? */
        } /* Iterate through each handler. */

        // Return all the help information.
        return sb.toString();
    } /* getAllHelpString() */

    /** Returns a help string from the given class and help method name */
    public static String getHelpString(String cmdhandler, String helpmethod) {
        // Sanity check.
        if (cmdhandler == null || helpmethod == null) return null;

        // Construct a class out of the name string.
        Class handlerclass = null;
        // Throwable rather than Exception, because a missing dependent class surfaces as an Error
        // such as NoClassDefFoundError.
        try {
            handlerclass = Class.forName(cmdhandler);
        }
        // An error will occur for command dependant class that are missing.
        catch (Throwable t) {
            // Any load failure turns into null so that one broken command never stops the whole
            // help listing.
            return null;
        }

        // Make sure we have a class object.
        if (handlerclass == null) return null;

        // Prepare for the help method.
        Method gethelpstring = null;
        // The handler needs a public no-argument constructor; without one getConstructor throws
        // and the command shows as having no help.
        ICommand handler = null;
        try {
            // Create an instance of the command handler.
            handler = (ICommand)handlerclass.getConstructor(null).newInstance(null);
            // Get the help method.
            gethelpstring = handlerclass.getMethod(helpmethod, null);
        }
        // An error will occur for command dependant class that are missing.
        catch (Exception ex) {
            return null;
        }

        // Check that they were able to be made.
        if (gethelpstring == null || handler == null) return null;

        // Now invoke the help method.
        Object returnobject = null;
        try {
            // Constructing the handler runs its constructor code, so a help lookup is not free of
            // side effects.
            returnobject = gethelpstring.invoke(handler, null);
        }
        // An error will occur for command dependant class that are missing.
        catch (Exception ex) {
            // An exception thrown inside the help method arrives wrapped in
            // InvocationTargetException and also gives null.
            return null;
        }

        // Test that we got a return value.
        if (returnobject == null || !(returnobject instanceof String)) return null;

        // Get the help string.
        return (String)returnobject;
    } /* getHelpString() */
} /* HELPCOMMANDS */
