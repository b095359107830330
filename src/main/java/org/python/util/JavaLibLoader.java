package org.python.util;

import java.net.URL;

import org.python.core.Py;
import org.python.core.PyString;

public class JavaLibLoader extends AbstractLibLoader {

    /**
     * Loading Java classes and libs from a remote archive, into the global
     * <em>class space</em>.
     *
     * @param url a remote compressed archive (typically a jar file), 
     * containing java class files or a library
     */
    public void load (URL url) {
	// Any failure, including one from retrieveLib, is reported through Py.writeError and not
	// thrown, so the caller carries on.
	try {
	    String  path = retrieveLib (url);

            // The jar goes on sys.path, so its Java classes import.
            Py.getSystemState ().path.append (new PyString (path));
	} catch (Exception ex) {
	    // The URL is shown in angle brackets.
	    Py.writeError ("JavaLibLoader", "unable to load library <"+url.toString ()+">");
	}
    }
}
