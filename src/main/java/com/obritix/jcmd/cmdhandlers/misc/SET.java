package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Set and get local environment variables.
 */
public class SET implements ICommand {
	/**
	 * The one-line text that HELPCOMMANDS lists.
	 */
	public String getSingleLineHelpString() {
		return new String("Set and get local environment variables.");
	}

	/**
	 * The examples show the forms that execute parses: no name, a name prefix, "name=value", and
	 * "name=" to remove.
	 */
	public String getFullHelpString() {
		StringBuffer sb = new StringBuffer(500);
		sb.append("Set and get local environment variables.  No parameters gives all variables.  ");
		sb.append("Specify a name or the start of a name to get all values.  Specify a name and a value ");
		sb.append("to set the variable.  Note that the names and values are case dependent.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: [Name[=|=Value]]");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Example1: SET");
		sb.append(System.getProperty("line.separator"));
		sb.append("          This will show all variables.");
		sb.append(System.getProperty("line.separator"));
		sb.append("Example2: SET java");
		sb.append(System.getProperty("line.separator"));
		sb.append("          This will show all variables that start with the specified string.");
		sb.append(System.getProperty("line.separator"));
		sb.append("Example3: SET java.classpath=C:\\test;");
		sb.append(System.getProperty("line.separator"));
		sb.append("          This will change the specified variable.");
		sb.append(System.getProperty("line.separator"));
		sb.append("Example4: SET java.classpath=");
		sb.append(System.getProperty("line.separator"));
		sb.append("          This will clear the specified variable.");
		sb.append(System.getProperty("line.separator"));
		return sb.toString();
	}

    /**
     * Works on JVM system properties, not on operating system environment variables.
     */
    public void execute(String context) {
    	// Get handy short references.
    	OutputStream out = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
    	OutputStream err = (OutputStream)Handler.get(context, "ERRORSTREAM");

        // Get the user parameters.
        String params = (String)Handler.get(context, "PARAMS");

        // No parameters -- list all the local envirnment variables.
        if (params.trim().length() == 0) {
        	// Enumerate the variables.
			Properties p = getVars(null);
			// Empty.
			if (p.size() == 0)  StreamHelper.outputCR(out, "Empty.");
			else  outputProperties(out, p);
			// Success.
			StreamHelper.feedback(err, true);
        } /* 0 params */

		else {
			// Parse for a name value or name.
			StringTokenizer st = new StringTokenizer(params, "=");

			// Just a name.
			if (st.countTokens() == 1 && params.indexOf("=") == -1) {
	        	// Enumerate the variables that start with the given string.
				Properties p = getVars(st.nextToken().trim());
				// Empty.
				if (p.size() == 0)  StreamHelper.outputCR(out, "Empty.");
				else  outputProperties(out, p);
				// Success.
				StreamHelper.feedback(err, true);
			}

			// Wipe a variable.
			else if (st.countTokens() == 1 && !params.trim().startsWith("=")) {
				// "name=" gives a single token but contains '=', so it removes the property; this
				// reports false if the name was not set. "=name" has no name and is rejected below.
				StreamHelper.feedback(err, setVar(st.nextToken().trim(), null));
			}

			// Set a variable.
	        else if (st.countTokens() == 2) {
	        	// Any '=' inside the value makes more than two tokens, so "a=b=c" is rejected as
	        	// too many parameters.
	        	StreamHelper.feedback(err, setVar(st.nextToken().trim(), st.nextToken().trim()));
			}

			// Badness.
	        else {
		        // This branch is also reached by input made only of '=' characters, which gives
		        // zero tokens, and by "=name".
		        StreamHelper.outputCR(err, "Too many parameters.");
		        // Error.
		        StreamHelper.feedback(err, false);
			}
        } /* > 0 params */
    } /* execute() */

	/** Get the environment vars.  String (can be null) can be used to limit the returned Properties */
	protected Properties getVars(String vargroup) {
		// Just get all.
		if (vargroup == null || vargroup.trim().length() == 0)  return (System.getProperties());

		// Get all and remove those that fail.
		Properties newp = Helper.copy(System.getProperties());
		// Filtering works on a copy from Helper.copy, because removing keys from
		// System.getProperties() would delete the real properties.
		Enumeration keysenum = newp.keys();
		String vname = null;
		while (keysenum.hasMoreElements()) {
			vname = (String)keysenum.nextElement();
			// Matching is a case-sensitive prefix test, so "java" matches "java.version" but not
			// "Java.x".
			if (!vname.startsWith(vargroup))  newp.remove(vname);
		}

		return (newp);
	} /* getVars() */

	/** Set a variable in the environment.  Pass in null value to remove */
	protected boolean setVar(String vname, String vvalue) {
		// Sanity check.
		if (vname == null) return (false);

		// Setting a value changes the JVM-wide system properties for everything in this process.
		if (vvalue != null) System.setProperty(vname, vvalue);
		else {
			Properties envs = System.getProperties();
			// Removing works directly on the live system Properties; remove returns null when the
			// key was absent, which is reported as failure.
			if (null == envs.remove(vname)) return (false);
		}

		return (true);
	} /* setVar() */

	/** Output the given Properties */
	protected void outputProperties(OutputStream out, Properties props) {
		// Get the sorted keys.
		// Keys are sorted so the listing is in a stable alphabetical order; the cast below assumes
		// every key is a String.
		Object[] objects = props.keySet().toArray();
		// Sort them.
		Arrays.sort(objects);

		// Output each property.
		String tmp = null;
		for (int i = 0; i < objects.length; i++) {
			tmp = (String)objects[i];
			StreamHelper.outputCR(out, tmp + "=" + props.getProperty(tmp));
		}
	} /* outputProperties() */
} /* SET */
