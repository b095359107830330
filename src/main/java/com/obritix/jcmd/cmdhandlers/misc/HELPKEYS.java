package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.StringTokenizer;

/**
 * Provide help about the keys available.  No parameters gives simple help on all keys assigned.
 * Specifying a key name gives more detailed help about that key.
 */
public class HELPKEYS implements ICommand {
	/**
	 * Used by HELPKEYS when listing all keys, so it should stay one line long.
	 */
	public String getSingleLineHelpString() {
		return new String("Provide help about the keys available.");
	}

	public String getFullHelpString() {
		StringBuffer sb = new StringBuffer(200);
		sb.append("Provide help about the keys available.  No parameters gives simple help on all keys assigned. ");
		sb.append("Specifying a key name gives more detailed help about that key.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: [Keyname]");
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
        // A blank PARAMS gives 0 tokens and lists every key; two or more tokens is an error.
        int paramcount = st.countTokens();

        // If no parameters, list all the keys.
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
            if (!cmdname.startsWith("KEY_")) cmdname = "KEY_" + cmdname;

            // Get the key.
            String cmdhandler = Handler.getHandler(cmdname);
            // Key handlers are loaded as ICommand too, so they must provide the same help methods
            // as commands.
            String helpmethod = "getFullHelpString";
            // An unknown key name gives a null handler, and getHelpString turns that into null.
            String helpstring = getHelpString(cmdhandler, helpmethod);

            // Strip the prefix if there is one.
        	if (cmdname.startsWith("KEY_"))  cmdname = cmdname.substring("KEY_".length());

        	// Null means no such key, no help method, or a class that failed to load; these are
        	// reported together.
        	if (helpstring == null) {
            	// Construct the information.
        		sb.append(cmdname + " - Key does not exist, no help is provided or missing dependant classes" +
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

    /** Return a list of help information -- 1 line per key */
    protected static String getAllHelpString(String helpmethod) {
        // Only handler names with the "KEY_" prefix are listed, each with the prefix removed, for
        // example "KEY_F1" becomes "F1".
        StringBuffer sb = new StringBuffer(1000);

        String cmdhandler = null;
        String cmdname = null;
        String helpstring = null;

        // Get all the key names.
        String[] handlernames = Handler.getHandlerNames();
        // Iterate through each handler.
        for (int i = 0; i < handlernames.length; i++) {
            // Is it a key?  (Or do we ignore this class?)
            if (handlernames[i].startsWith("KEY_")) {
                // Get the class name of the handler (full package name).
                cmdhandler = Handler.getHandler(handlernames[i]);

                // Strip the prefix.
                cmdname = handlernames[i].substring("KEY_".length());

                // Get the key help string.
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
            } /* Is it a key? */
        } /* Iterate through each handler. */

        // Return all the help information.
        return sb.toString();
    } /* getAllHelpString() */

    /** Returns a help string from the given class and help method name */
    protected static String getHelpString(String cmdhandler, String helpmethod) {
        // Sanity check.
        if (cmdhandler == null || helpmethod == null) return null;

        // Construct a class out of the name string.
        Class handlerclass = null;
        // Catching Throwable also catches linkage Errors from missing dependent classes.
        try {
            handlerclass = Class.forName(cmdhandler);
        }
        // An error will occur for key dependant class that are missing.
        catch (Throwable t) {
            return null;
        }

        // Make sure we have a class object.
        if (handlerclass == null) return null;

        // Prepare for the help method.
        Method gethelpstring = null;
        // The cast to ICommand fails for a key class that does not implement it, and the catch
        // below returns null.
        ICommand handler = null;
        try {
            // Create an instance of the key handler.
            handler = (ICommand)handlerclass.getConstructor(null).newInstance(null);
            // Get the help method.
            gethelpstring = handlerclass.getMethod(helpmethod, null);
        }
        // An error will occur for key dependant class that are missing.
        catch (Exception ex) {
            return null;
        }

        // Check that they were able to be made.
        if (gethelpstring == null || handler == null) return null;

        // Now invoke the help method.
        Object returnobject = null;
        // Failures inside the help method itself are folded into null as well.
        try {
            returnobject = gethelpstring.invoke(handler, null);
        }
        // An error will occur for key dependant class that are missing.
        catch (Exception ex) {
            return null;
        }

        // Test that we got a return value.
        if (returnobject == null || !(returnobject instanceof String)) return null;

        // Get the help string.
        return (String)returnobject;
    } /* getHelpString() */
} /* HELPKEYS */
