/*
 * Provides static helpers for padding and trimming strings, parsing numbers, splitting parameter
 * strings, copying properties, loading classes by name, fetching a web page and naming key
 * presses. None of the methods share state, so they can be called in any order. Most reject a null
 * argument with IllegalArgumentException. Other failures are reported by returning null, false or
 * a default value rather than by throwing. The private constructor keeps the class from being
 * instantiated.
 */
package com.obritix.utils;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public abstract class Helper {
	
	private Helper() {}
	
	/**
	 * Builds the result in one pass, so a string already at or past the target length comes back
	 * unchanged and is never truncated. With right true, the padding follows s; otherwise it
	 * precedes it. For example, padString("7", '0', 3, false) gives "007" and padString("7", ' ',
	 * 3, true) gives "7  ".
	 */
	public static String padString(String s, char c, int length, boolean right) {
		if (s == null)
			throw new IllegalArgumentException("Cannot pass in null string.");
		
		StringBuffer sb = new StringBuffer();
		if (right) {
			sb.append(s);
		}
		// Starting the counter at s.length() appends exactly length minus s.length() copies of c,
		// which is none when that difference is zero or negative.
		for (int i = s.length(); i < length; i++) {
			sb.append(c + "");
		}
		if (!right) {
			sb.append(s);
		}
		return sb.toString();
	}
	
	/**
	 * Any parse failure yields defaultValue, including "", "12a" and out-of-range values.
	 * Integer.parseInt does not trim, so " 5" also falls back to the default.
	 */
	public static int parseInt(String s, int defaultValue) {
		if (s == null)
			throw new IllegalArgumentException("Cannot pass in null string.");
		
		int result = defaultValue;
		try {
			result = Integer.parseInt(s);
		}
		catch (Exception e) {
			result = defaultValue;
		}
		return result;
	}
	
	/**
	 * Strips every trailing copy of the platform line separator. When there is none and the
	 * separator is two characters such as "\r\n", it strips trailing copies of the separator's
	 * second character instead. On "\r\n", "abc\n\n" becomes "abc". "abc\n\r\n" becomes "abc\n",
	 * because finding the full separator skips the fallback.
	 */
	public static String stripCR(String s) {
		if (s == null)
			throw new IllegalArgumentException("Cannot pass in null string.");
		
		String result = s;
		boolean found = false;
		// The property is read again on each pass, so a change to line.separator takes effect on
		// the next call without any caching.
		while (result.endsWith(System.getProperty("line.separator"))) {
			result = result.substring(0, result.length() - System.getProperty("line.separator").length());
			found = true;
		}
		if (!found) {
			if (System.getProperty("line.separator").length() == 2) {
				while (result.endsWith("" + (System.getProperty("line.separator").charAt(1)))) {
					result = result.substring(0, result.length() - 1);
				}
			}
		}
		return result;
	}
	
	/**
	 * Cuts at the first full line separator and then, for a two-character separator, at the first
	 * occurrence of its second character. With "\r\n", "a\nb\r\nc" is first cut to "a\nb" and then
	 * to "a". A lone first character, such as "\r", is never a cut point.
	 */
	public static String getStringUpToCR(String s) {
		if (s == null)
			throw new IllegalArgumentException("Cannot pass in null string.");
		
		String result = s;
		int index = result.indexOf(System.getProperty("line.separator"));
		if (index != -1) {
			result = result.substring(0, index);
		}
		if (System.getProperty("line.separator").length() == 2) {
			index = result.indexOf(System.getProperty("line.separator").charAt(1));
			if (index != -1) {
				result = result.substring(0, index);
			}
		}
		return result;
	}
	
	// Only Windows shells are supported; elsewhere the command is null and false is returned
	public static boolean setDate(DateFormat dateFormat, String s) {
		// A parse failure throws ParseException, which the catch below turns into false. The
		// parsed date is formatted again with the same format, so the shell receives the format's
		// canonical text rather than the caller's raw input.
		if (dateFormat == null || s == null)
			throw new IllegalArgumentException("Cannot pass in null param.");
		
		try {
			Date date = dateFormat.parse(s);
			if (date != null) {
				String prop = System.getProperty("os.name");
				String cmd = null;
				// Windows NT and 2000 are tested before the plain "Windows" prefix because their
				// names also start with "Windows". They use cmd.exe, while other Windows names
				// fall back to command.com.
				if (prop.startsWith("Windows NT") || prop.startsWith("Windows 2000")) {
					cmd = "cmd.exe /c date " + dateFormat.format(date);
				}
				else
				if (prop.startsWith("Windows")) {
					cmd = "command.com /c date " + dateFormat.format(date);
				}
				Process process = Runtime.getRuntime().exec(cmd, null);
				// Blocks until the shell exits. The exit code is not read, so true only means the
				// command was launched and finished, not that the clock changed.
				process.waitFor();
				return true;
			}
		}
		catch (Exception e) {
		}
		return false;
	}
	
	/**
	 * Follows the same steps as setDate but runs the shell's time command. The same parse,
	 * reformat and launch rules apply, and every exception leads to false.
	 */
	public static boolean setTime(DateFormat dateFormat, String s) {
		if (dateFormat == null || s == null)
			throw new IllegalArgumentException("Cannot pass in null param.");
		
		try {
			Date date = dateFormat.parse(s);
			if (date != null) {
				String prop = System.getProperty("os.name");
				String cmd = null;
				if (prop.startsWith("Windows NT") || prop.startsWith("Windows 2000")) {
					cmd = "cmd.exe /c time " + dateFormat.format(date);
				}
				else
				if (prop.startsWith("Windows")) {
					cmd = "command.com /c time " + dateFormat.format(date);
				}
				Process process = Runtime.getRuntime().exec(cmd, null);
				// As in setDate, the result reflects only that the process ran to completion, not
				// its exit status.
				process.waitFor();
				return true;
			}
		}
		catch (Exception e) {
		}
		return false;
	}
	
	/**
	 * Drops every double-quote character wherever it appears and keeps single quotes, so "\"a b\""
	 * becomes "a b" and "it's" is unchanged.
	 */
	public static String removeQuotes(String s) {
		if (s == null)
			throw new IllegalArgumentException("Cannot pass in null string.");
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) != '\"') {
				sb.append(s.charAt(i));
			}
		}
		return sb.toString();
	}
	
	/**
	 * Splits on the space character only; tabs stay inside tokens. With honorQuotes, quote marks
	 * toggle a mode in which spaces are kept, and the marks themselves are dropped. So a "b c" d
	 * gives [a, b c, d], while without honorQuotes it gives [a, "b, c", d]. An unclosed quote
	 * makes the rest of the string one token.
	 */
	public static Vector splitParams(String params, boolean honorQuotes) {
		if (params == null)
			throw new IllegalArgumentException("Cannot pass in null params.");
		
		Vector result = new Vector();
		// A blank or whitespace-only string returns an empty Vector rather than a single empty
		// token.
		if (params.trim().length() == 0)
			return result;
		
		boolean quotes = false;
		StringBuffer sb = new StringBuffer(params.length());
		for (int i = 0; i < params.length(); i++) {
			if (honorQuotes && params.charAt(i) == '\"') {
				quotes = !quotes;
			}
			else
			if (quotes || params.charAt(i) != ' ') {
				sb.append(params.charAt(i));
			}
			else
			if (sb.length() > 0) {
				result.add(sb.toString());
				sb.delete(0, sb.length());
			}
		}
		// The last token has no trailing space to flush it, so it is added here after the loop.
		if (sb.length() > 0) {
			result.add(sb.toString());
		}
		return result;
	}
	
	/**
	 * keys() walks only the entries stored directly in p, so any defaults table behind p is not
	 * carried over. Each key is cast to String, and a non-String key raises ClassCastException.
	 */
	public static Properties copy(Properties p) {
		if (p == null)
			throw new IllegalArgumentException("Cannot pass in null properties.");
		
		Properties result = new Properties();
		for (Enumeration e = p.keys(); e.hasMoreElements(); ) {
			String key = (String) e.nextElement();
			result.setProperty(key, p.getProperty(key));
		}
		return result;
	}
	
	/**
	 * Despite the name, each entry comes from the Java system properties, not from
	 * operating-system environment variables, in the form key=value, for example "java.version=…".
	 * The array is sized from size() before the walk, one slot per key.
	 */
	public static String[] getEnvironment() {
		Properties props = System.getProperties();
		String[] result = new String[props.size()];
		int count = 0;
		for (Enumeration e = props.keys(); e.hasMoreElements(); ) {
			String key = (String) e.nextElement();
			result[count++] = key + "=" + props.getProperty(key);
		}
		return result;
	}
	
	/**
	 * Returns one copy of c for each character of s, so underline("Title", '-') gives "-----" and
	 * an empty string gives "".
	 */
	public static String underline(String s, char c) {
		if (s == null)
			throw new IllegalArgumentException("Cannot pass in null string.");
		
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			sb.append(c + "");
		}
		return sb.toString();
	}
	
	/**
	 * Class.forName also initializes the class. Catching Throwable means a missing class, a
	 * NoClassDefFoundError from a missing dependency and a failing static initializer all yield
	 * null.
	 */
	public static Class getClassForName(String className) {
		if (className == null)
			throw new IllegalArgumentException("Cannot pass in null class name.");
		
		try {
			return Class.forName(className);
		}
		catch (Throwable t) {
		}
		return null;
	}
	
	/**
	 * Returns null when the class loads. Otherwise it returns the message of whatever Throwable
	 * the load raised, which is what checkMissingDependantClass reports.
	 */
	public static String getMissingDependantClass(String className) {
		if (className == null)
			throw new IllegalArgumentException("Cannot pass in null class name.");
		
		try {
			Class.forName(className);
		}
		catch (Throwable t) {
			return t.getMessage();
		}
		return null;
	}
	
	/**
	 * Turns a failed load from getMissingDependantClass into a checked Exception.
	 * extendedClassName only adds a hint to the message and may be null. A null className reaches
	 * the delegate and raises IllegalArgumentException.
	 */
	public static void checkMissingDependantClass(String className, String extendedClassName) throws Exception {
		String missingClassName = getMissingDependantClass(className);
		if (missingClassName != null) {
			if (extendedClassName != null) {
				throw new Exception("Missing dependant class - " + missingClassName + ", possibly from " + extendedClassName + ".");
			}
			else {
				throw new Exception("Missing dependant class - " + missingClassName + ".");
			}
		}
	}
	
	/**
	 * Returns only the segment just before the last period, not the whole package path. For
	 * "com.obritix.utils.Helper" the last period is at 17 and the previous one at 11, giving
	 * substring(12, 17) = "utils". "a.B" gives "a".
	 */
	public static String getPackageFromFullyQualifiedClassName(String fullyQualifiedClassName) {
		if (fullyQualifiedClassName == null)
			throw new IllegalArgumentException("Cannot pass in null class name.");
		
		int lastPeriodIndex = fullyQualifiedClassName.lastIndexOf('.');
		// A name with no period, or whose only last period is at index 0 such as ".X", has no
		// segment before it, so null is returned.
		if (lastPeriodIndex == -1 || lastPeriodIndex == 0)
			return null;
		
		// When no earlier period exists, lastIndexOf returns -1, so the substring starts at 0.
		int previousPeriodIndex = fullyQualifiedClassName.lastIndexOf('.', lastPeriodIndex - 1);
		return fullyQualifiedClassName.substring(previousPeriodIndex + 1, lastPeriodIndex);
	}
	
	/**
	 * Reads the whole response body into memory and decodes it with the platform default charset.
	 * Any exception gives null, including a non-HTTP URL failing the HttpURLConnection cast.
	 */
	public static String getWebPage(String urlString) {
		if (urlString == null)
			throw new IllegalArgumentException("Cannot pass in null URL.");
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			URL url = new URL(urlString);
			URLConnection urlConnection = url.openConnection();
			HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
			// Calling getResponseCode sends the request first. For an error status, getInputStream
			// then throws and the method returns null.
			httpURLConnection.getResponseCode();
			BufferedInputStream bis = new BufferedInputStream(urlConnection.getInputStream());
			byte[] buffer = new byte[1024];
			while (true) {
				int size = bis.read(buffer);
				// A read of zero bytes neither writes nor ends the loop; only -1, end of stream,
				// breaks out.
				if (size > 0) {
					baos.write(buffer, 0, size);
				}
				else
				if (size < 0)
					break;
			}
			bis.close();
			httpURLConnection.disconnect();
		}
		catch (Exception e) {
			return null;
		}
		return baos.toString();
	}
	
	/**
	 * Counts by draining the enumeration, so it is exhausted afterwards and the caller cannot
	 * reuse it.
	 */
	public static int getSize(Enumeration e) {
		if (e == null)
			throw new IllegalArgumentException("Cannot pass in null enum.");
		
		int result = 0;
		while (e.hasMoreElements()) {
			e.nextElement();
			result++;
		}
		return result;
	}
	
	/**
	 * Produces a compact label. Printable ASCII typed with no modifier or with Shift alone becomes
	 * "PRINTABLE". Otherwise the label is an ALT/CTRL prefix, then a shifted punctuation name or
	 * "SHIFT", then the key-code name. Shift+F1 has the undefined key char, outside 0x20..0x7E, so
	 * it becomes "SHIFT" + "F1" = "SHIFTF1", and Ctrl+S gives "CTRLS".
	 */
	public static String getKeyText(KeyEvent e) {
		if (e == null)
			throw new IllegalArgumentException("Cannot pass in null event.");
		
		boolean handled = false;
		int code = e.getKeyCode();
		// getModifiers returns the older mask constants, which is why it is compared with
		// SHIFT_MASK, ALT_MASK and CTRL_MASK below.
		int modifiers = e.getModifiers();
		StringBuffer sb = new StringBuffer(30);
		if (modifiers == 0 || modifiers == InputEvent.SHIFT_MASK) {
			char c = e.getKeyChar();
			if (c >= 0x0020 && c <= 0x007E) {
				sb.append("PRINTABLE");
				handled = true;
			}
		}
		if (!handled) {
			// Alt plus Ctrl is tested first so that the pair yields the single prefix "ALTCTRL"
			// rather than falling into one of the single-modifier branches.
			if ((modifiers & InputEvent.ALT_MASK) != 0 && (modifiers & InputEvent.CTRL_MASK) != 0) {
				sb.append("ALTCTRL");
			}
			else
			if ((modifiers & InputEvent.ALT_MASK) != 0) {
				sb.append("ALT");
			}
			else
			if ((modifiers & InputEvent.CTRL_MASK) != 0) {
				sb.append("CTRL");
			}
			// With Shift held, the key char replaces the key code for the listed punctuation. For
			// example, Shift with '!' switches code to VK_EXCLAMATION_MARK, giving
			// "ExclamationMark". Both quote characters map to VK_QUOTE and so give "Quote", and
			// '~' gives "DeadTilde".
			if ((modifiers & InputEvent.SHIFT_MASK) != 0) {
				char c = e.getKeyChar();
				switch (c) {
					case '!':
						code = KeyEvent.VK_EXCLAMATION_MARK;
						break;
					case '\"':
						code = KeyEvent.VK_QUOTE;
						break;
					case '#':
						code = KeyEvent.VK_NUMBER_SIGN;
						break;
					case '$':
						code = KeyEvent.VK_DOLLAR;
						break;
					// '%', '?' and '|' append their names directly and set handled, so the
					// key-code switch below adds nothing after them.
					case '%':
						sb.append("Percent");
						handled = true;
						break;
					case '&':
						code = KeyEvent.VK_AMPERSAND;
						break;
					case '\'':
						code = KeyEvent.VK_QUOTE;
						break;
					case '(':
						code = KeyEvent.VK_LEFT_PARENTHESIS;
						break;
					case ')':
						code = KeyEvent.VK_RIGHT_PARENTHESIS;
						break;
					case '*':
						code = KeyEvent.VK_ASTERISK;
						break;
					case '+':
						code = KeyEvent.VK_PLUS;
						break;
					case ',':
						code = KeyEvent.VK_COMMA;
						break;
					case '-':
						code = KeyEvent.VK_MINUS;
						break;
					case '.':
						code = KeyEvent.VK_PERIOD;
						break;
					case '/':
						code = KeyEvent.VK_SLASH;
						break;
					case ':':
						code = KeyEvent.VK_COLON;
						break;
					case ';':
						code = KeyEvent.VK_SEMICOLON;
						break;
					case '<':
						code = KeyEvent.VK_LESS;
						break;
					case '>':
						code = KeyEvent.VK_GREATER;
						break;
					case '?':
						sb.append("QuestionMark");
						handled = true;
						break;
					case '@':
						code = KeyEvent.VK_AT;
						break;
					case '[':
						code = KeyEvent.VK_OPEN_BRACKET;
						break;
					case '\\':
						code = KeyEvent.VK_BACK_SLASH;
						break;
					case ']':
						code = KeyEvent.VK_CLOSE_BRACKET;
						break;
					case '^':
						code = KeyEvent.VK_CIRCUMFLEX;
						break;
					case '_':
						code = KeyEvent.VK_UNDERSCORE;
						break;
					case '`':
						code = KeyEvent.VK_BACK_QUOTE;
						break;
					case '{':
						code = KeyEvent.VK_BRACELEFT;
						break;
					case '|':
						sb.append("Pipe");
						handled = true;
						break;
					case '}':
						code = KeyEvent.VK_BRACERIGHT;
						break;
					case '~':
						code = KeyEvent.VK_DEAD_TILDE;
						break;
					// Any other shifted char, letters included, keeps its key code and only
					// contributes "SHIFT". Ctrl+Shift+A therefore gives "CTRLSHIFTA" unless the
					// key char matches a case above.
					default:
						sb.append("SHIFT");
						break;
				}
			}
		}
		if (!handled) {
			// Names come from the possibly remapped code. Codes not listed here append nothing, so
			// the label may be just a prefix or empty. Keypad and main arrow keys share the names
			// "Up", "Down", "Left" and "Right".
			switch (code) {
				case KeyEvent.VK_ALPHANUMERIC: sb.append("Alphanumeric"); break;
				case KeyEvent.VK_ACCEPT: sb.append("Accept"); break;
				case KeyEvent.VK_AGAIN: sb.append("Again"); break;
				case KeyEvent.VK_ALL_CANDIDATES: sb.append("AllCandidates"); break;
				case KeyEvent.VK_ALT_GRAPH: sb.append("AltGraph"); break;
				case KeyEvent.VK_AMPERSAND: sb.append("Ampersand"); break;
				case KeyEvent.VK_ASTERISK: sb.append("Asterisk"); break;
				case KeyEvent.VK_BACK_QUOTE: sb.append("BackQuote"); break;
				case KeyEvent.VK_BACK_SLASH: sb.append("Backslash"); break;
				case KeyEvent.VK_BACK_SPACE: sb.append("Backspace"); break;
				case KeyEvent.VK_BRACELEFT: sb.append("LeftBrace"); break;
				case KeyEvent.VK_BRACERIGHT: sb.append("RightBrace"); break;
				case KeyEvent.VK_CANCEL: sb.append("Cancel"); break;
				case KeyEvent.VK_CAPS_LOCK: sb.append("CapsLock"); break;
				case KeyEvent.VK_CIRCUMFLEX: sb.append("Circumflex"); break;
				case KeyEvent.VK_CLEAR: sb.append("Clear"); break;
				case KeyEvent.VK_CLOSE_BRACKET: sb.append("CloseBracket"); break;
				case KeyEvent.VK_CODE_INPUT: sb.append("CodeInput"); break;
				case KeyEvent.VK_COLON: sb.append("Colon"); break;
				case KeyEvent.VK_COMMA: sb.append("Comma"); break;
				case KeyEvent.VK_COMPOSE: sb.append("Compose"); break;
				case KeyEvent.VK_CONVERT: sb.append("Convert"); break;
				case KeyEvent.VK_COPY: sb.append("Copy"); break;
				case KeyEvent.VK_CUT: sb.append("Cut"); break;
				case KeyEvent.VK_DEAD_ABOVEDOT: sb.append("DeadAboveDot"); break;
				case KeyEvent.VK_DEAD_ABOVERING: sb.append("DeadAboveRing"); break;
				case KeyEvent.VK_DEAD_ACUTE: sb.append("DeadAcute"); break;
				case KeyEvent.VK_DEAD_BREVE: sb.append("DeadBreve"); break;
				case KeyEvent.VK_DEAD_CARON: sb.append("DeadCaron"); break;
				case KeyEvent.VK_DEAD_CEDILLA: sb.append("DeadCedilla"); break;
				case KeyEvent.VK_DEAD_CIRCUMFLEX: sb.append("DeadCircumflex"); break;
				case KeyEvent.VK_DEAD_DIAERESIS: sb.append("DeadDiaeresis"); break;
				case KeyEvent.VK_DEAD_DOUBLEACUTE: sb.append("DeadDoubleAcute"); break;
				case KeyEvent.VK_DEAD_GRAVE: sb.append("DeadGrave"); break;
				case KeyEvent.VK_DEAD_IOTA: sb.append("DeadIota"); break;
				case KeyEvent.VK_DEAD_MACRON: sb.append("DeadMacron"); break;
				case KeyEvent.VK_DEAD_OGONEK: sb.append("DeadOgonek"); break;
				case KeyEvent.VK_DEAD_SEMIVOICED_SOUND: sb.append("DeadSemivoicedSound"); break;
				case KeyEvent.VK_DEAD_TILDE: sb.append("DeadTilde"); break;
				case KeyEvent.VK_DEAD_VOICED_SOUND: sb.append("DeadVoicedSound"); break;
				case KeyEvent.VK_DELETE: sb.append("Delete"); break;
				case KeyEvent.VK_DOLLAR: sb.append("Dollar"); break;
				case KeyEvent.VK_DOWN: sb.append("Down"); break;
				case KeyEvent.VK_END: sb.append("End"); break;
				case KeyEvent.VK_ENTER: sb.append("Enter"); break;
				case KeyEvent.VK_EQUALS: sb.append("Equals"); break;
				case KeyEvent.VK_ESCAPE: sb.append("Escape"); break;
				case KeyEvent.VK_EURO_SIGN: sb.append("Euro"); break;
				case KeyEvent.VK_EXCLAMATION_MARK: sb.append("ExclamationMark"); break;
				case KeyEvent.VK_F1: sb.append("F1"); break;
				case KeyEvent.VK_F10: sb.append("F10"); break;
				case KeyEvent.VK_F11: sb.append("F11"); break;
				case KeyEvent.VK_F12: sb.append("F12"); break;
				case KeyEvent.VK_F13: sb.append("F13"); break;
				case KeyEvent.VK_F14: sb.append("F14"); break;
				case KeyEvent.VK_F15: sb.append("F15"); break;
				case KeyEvent.VK_F16: sb.append("F16"); break;
				case KeyEvent.VK_F17: sb.append("F17"); break;
				case KeyEvent.VK_F18: sb.append("F18"); break;
				case KeyEvent.VK_F19: sb.append("F19"); break;
				case KeyEvent.VK_F2: sb.append("F2"); break;
				case KeyEvent.VK_F20: sb.append("F20"); break;
				case KeyEvent.VK_F21: sb.append("F21"); break;
				case KeyEvent.VK_F22: sb.append("F22"); break;
				case KeyEvent.VK_F23: sb.append("F23"); break;
				case KeyEvent.VK_F24: sb.append("F24"); break;
				case KeyEvent.VK_F3: sb.append("F3"); break;
				case KeyEvent.VK_F4: sb.append("F4"); break;
				case KeyEvent.VK_F5: sb.append("F5"); break;
				case KeyEvent.VK_F6: sb.append("F6"); break;
				case KeyEvent.VK_F7: sb.append("F7"); break;
				case KeyEvent.VK_F8: sb.append("F8"); break;
				case KeyEvent.VK_F9: sb.append("F9"); break;
				case KeyEvent.VK_FINAL: sb.append("Final"); break;
				case KeyEvent.VK_FIND: sb.append("Find"); break;
				case KeyEvent.VK_FULL_WIDTH: sb.append("FullWidth"); break;
				case KeyEvent.VK_GREATER: sb.append("Greater"); break;
				case KeyEvent.VK_HALF_WIDTH: sb.append("HalfWidth"); break;
				case KeyEvent.VK_HELP: sb.append("Help"); break;
				case KeyEvent.VK_HIRAGANA: sb.append("Hiragana"); break;
				case KeyEvent.VK_HOME: sb.append("Home"); break;
				case KeyEvent.VK_INPUT_METHOD_ON_OFF: sb.append("InputMethodOnOff"); break;
				case KeyEvent.VK_INVERTED_EXCLAMATION_MARK: sb.append("InvertedExclamationMark"); break;
				case KeyEvent.VK_INSERT: sb.append("Insert"); break;
				case KeyEvent.VK_JAPANESE_HIRAGANA: sb.append("JapaneseHiragana"); break;
				case KeyEvent.VK_JAPANESE_KATAKANA: sb.append("JapaneseKatakana"); break;
				case KeyEvent.VK_JAPANESE_ROMAN: sb.append("JapaneseRoman"); break;
				case KeyEvent.VK_KANA: sb.append("Kana"); break;
				case KeyEvent.VK_KANA_LOCK: sb.append("KanaLock"); break;
				case KeyEvent.VK_KANJI: sb.append("Kanji"); break;
				case KeyEvent.VK_KATAKANA: sb.append("Katakana"); break;
				case KeyEvent.VK_KP_DOWN: sb.append("Down"); break;
				case KeyEvent.VK_KP_LEFT: sb.append("Left"); break;
				case KeyEvent.VK_KP_RIGHT: sb.append("Right"); break;
				case KeyEvent.VK_KP_UP: sb.append("Up"); break;
				case KeyEvent.VK_LEFT: sb.append("Left"); break;
				case KeyEvent.VK_LEFT_PARENTHESIS: sb.append("LeftParenthesis"); break;
				case KeyEvent.VK_LESS: sb.append("Less"); break;
				case KeyEvent.VK_META: sb.append("Meta"); break;
				case KeyEvent.VK_MINUS: sb.append("Minus"); break;
				case KeyEvent.VK_MODECHANGE: sb.append("ModeChange"); break;
				case KeyEvent.VK_MULTIPLY: sb.append("NumPadMultiply"); break;
				case KeyEvent.VK_NONCONVERT: sb.append("NoConvert"); break;
				case KeyEvent.VK_NUMBER_SIGN: sb.append("NumberSign"); break;
				case KeyEvent.VK_NUMPAD0: sb.append("NumPad0"); break;
				case KeyEvent.VK_NUMPAD1: sb.append("NumPad1"); break;
				case KeyEvent.VK_NUMPAD2: sb.append("NumPad2"); break;
				case KeyEvent.VK_NUMPAD3: sb.append("NumPad3"); break;
				case KeyEvent.VK_NUMPAD4: sb.append("NumPad4"); break;
				case KeyEvent.VK_NUMPAD5: sb.append("NumPad5"); break;
				case KeyEvent.VK_NUMPAD6: sb.append("NumPad6"); break;
				case KeyEvent.VK_NUMPAD7: sb.append("NumPad7"); break;
				case KeyEvent.VK_NUMPAD8: sb.append("NumPad8"); break;
				case KeyEvent.VK_NUMPAD9: sb.append("NumPad9"); break;
				case KeyEvent.VK_NUM_LOCK: sb.append("NumLock"); break;
				case KeyEvent.VK_OPEN_BRACKET: sb.append("OpenBracket"); break;
				case KeyEvent.VK_PASTE: sb.append("Paste"); break;
				case KeyEvent.VK_PAGE_DOWN: sb.append("PageDown"); break;
				case KeyEvent.VK_PAGE_UP: sb.append("PageUp"); break;
				case KeyEvent.VK_PAUSE: sb.append("Pause"); break;
				case KeyEvent.VK_PERIOD: sb.append("Period"); break;
				case KeyEvent.VK_PLUS: sb.append("Plus"); break;
				case KeyEvent.VK_PREVIOUS_CANDIDATE: sb.append("PreviousCandidate"); break;
				case KeyEvent.VK_PRINTSCREEN: sb.append("PrintScreen"); break;
				case KeyEvent.VK_PROPS: sb.append("Props"); break;
				case KeyEvent.VK_QUOTE: sb.append("Quote"); break;
				case KeyEvent.VK_QUOTEDBL: sb.append("DoubleQuote"); break;
				case KeyEvent.VK_RIGHT: sb.append("Right"); break;
				case KeyEvent.VK_RIGHT_PARENTHESIS: sb.append("RightParenthesis"); break;
				case KeyEvent.VK_ROMAN_CHARACTERS: sb.append("RomanCharacters"); break;
				case KeyEvent.VK_SCROLL_LOCK: sb.append("ScrollLock"); break;
				case KeyEvent.VK_SEMICOLON: sb.append("Semicolon"); break;
				case KeyEvent.VK_SEPARATER: sb.append("NumPadComma"); break;
				case KeyEvent.VK_SLASH: sb.append("Slash"); break;
				case KeyEvent.VK_SPACE: sb.append("Space"); break;
				case KeyEvent.VK_STOP: sb.append("Stop"); break;
				case KeyEvent.VK_SUBTRACT: sb.append("NumPadMinus"); break;
				case KeyEvent.VK_TAB: sb.append("Tab"); break;
				case KeyEvent.VK_UNDERSCORE: sb.append("Underscore"); break;
				case KeyEvent.VK_UNDO: sb.append("Undo"); break;
				case KeyEvent.VK_UP: sb.append("Up"); break;
				case KeyEvent.VK_0: sb.append("0"); break;
				case KeyEvent.VK_1: sb.append("1"); break;
				case KeyEvent.VK_2: sb.append("2"); break;
				case KeyEvent.VK_3: sb.append("3"); break;
				case KeyEvent.VK_4: sb.append("4"); break;
				case KeyEvent.VK_5: sb.append("5"); break;
				case KeyEvent.VK_6: sb.append("6"); break;
				case KeyEvent.VK_7: sb.append("7"); break;
				case KeyEvent.VK_8: sb.append("8"); break;
				case KeyEvent.VK_9: sb.append("9"); break;
				case KeyEvent.VK_A: sb.append("A"); break;
				case KeyEvent.VK_ADD: sb.append("NumPadPlus"); break;
				case KeyEvent.VK_B: sb.append("B"); break;
				case KeyEvent.VK_C: sb.append("C"); break;
				case KeyEvent.VK_D: sb.append("D"); break;
				case KeyEvent.VK_DECIMAL: sb.append("NumPadPeriod"); break;
				case KeyEvent.VK_DIVIDE: sb.append("NumPadDivide"); break;
				case KeyEvent.VK_E: sb.append("E"); break;
				case KeyEvent.VK_F: sb.append("F"); break;
				case KeyEvent.VK_G: sb.append("G"); break;
				case KeyEvent.VK_H: sb.append("H"); break;
				case KeyEvent.VK_I: sb.append("I"); break;
				case KeyEvent.VK_J: sb.append("J"); break;
				case KeyEvent.VK_K: sb.append("K"); break;
				case KeyEvent.VK_L: sb.append("L"); break;
				case KeyEvent.VK_M: sb.append("M"); break;
				case KeyEvent.VK_N: sb.append("N"); break;
				case KeyEvent.VK_O: sb.append("O"); break;
				case KeyEvent.VK_P: sb.append("P"); break;
				case KeyEvent.VK_Q: sb.append("Q"); break;
				case KeyEvent.VK_R: sb.append("R"); break;
				case KeyEvent.VK_S: sb.append("S"); break;
				case KeyEvent.VK_T: sb.append("T"); break;
				case KeyEvent.VK_U: sb.append("U"); break;
				case KeyEvent.VK_V: sb.append("V"); break;
				case KeyEvent.VK_W: sb.append("W"); break;
				case KeyEvent.VK_X: sb.append("X"); break;
				case KeyEvent.VK_Y: sb.append("Y"); break;
				case KeyEvent.VK_Z: sb.append("Z"); break;
				case KeyEvent.VK_AT: sb.append("At"); break;
			}
		}
		// The buffer holds the label built so far, so an unhandled code with no modifiers returns
		// "".
		return sb.toString();
	}
}
