/*
 * Applet that reports the JVM's version and vendor properties and sets status-bar text, silencing
 * any exception from either.
 */
import java.applet.Applet;

public class A extends Applet {
	
	public String getAppVersion() {
		return "4";
	}

	public String getProp(String key) {
		String value = "";
		// An exception from the property read, such as a SecurityException in a sandbox, is
		// swallowed and the initial default is returned.
		try {
			// instanceof also rejects a null key
			if (key instanceof String) {
				value = System.getProperty(key);
			}
		}
		catch (Exception e) {}
		return value;
	}

	public String getVersion() {
		return getProp("java.version");
	}

	public String getVendor() {
		return getProp("java.vendor");
	}

	public void statusbar(String status) {
		try {
			if (status instanceof String) {
				showStatus(status);
			}
		}
		catch (Exception e) {}
	}
}
