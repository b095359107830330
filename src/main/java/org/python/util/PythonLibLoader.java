package org.python.util;

import java.net.URL;

import org.python.core.Py;
import org.python.core.PyList;
import org.python.core.PyString;

public class PythonLibLoader extends AbstractLibLoader {

    /**
     * Loads and adds a remote python lib into the interpreters path space.
     *
     * @param url a remote compressed archive (typically a jar file), 
     * containing python modules
     */
    public void load (URL url) {
	// A failure here is reported, not thrown, just as in JavaLibLoader.
	try {
	    PyString  path = new PyString (retrieveLib (url));
	    PyList  ext = Py.getSystemState ().path;

	    // Appended at the end, so modules of the same name in earlier path entries are found
	    // first.
	    ext.append (path);
	} catch (Exception ex) {
	    Py.writeError ("PythonLibLoader", "unable to load library <"+url.toString ()+">");
	}
    }
}
