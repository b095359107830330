package org.python.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public abstract class AbstractLibLoader {
    /**
     * takes a {@link java.net.URL} and dumps it to a temporary file (which
     * will be deleted on shutdown of the VM
     * @param url points to a lib
     * @return path to the temporary file
     * @throws IOException
     */
    public String retrieveLib (URL url) throws IOException {

	File  tmp_file = null;

	try {
	    InputStream  in  = url.openStream ();
	    // The .jar suffix keeps the copy recognisable as an archive once its path is put on a
	    // search path.
	    tmp_file = File.createTempFile ("lib_", ".jar");
	    OutputStream  out = new FileOutputStream (tmp_file);
	    byte []buf = new byte[1024];
	    int len = -1;

	    // read returns -1 only at end of stream, so a read of zero bytes writes nothing and the
	    // loop goes on.
	    while ((len=in.read (buf)) >= 0)
		out.write (buf, 0, len);

	    out.close ();
	    in.close ();

	    // remove the temporary file when the VM exits
	    tmp_file.deleteOnExit ();
	} catch (IOException ex) {
	    throw ex;
	}

	// The path is absolute, so it stays valid whatever the working directory is.
	return tmp_file.getAbsolutePath ();
    }

    /**
     * load an URL of an unknown archive
     * @param url 
     */
    public abstract void load (URL url);
}
