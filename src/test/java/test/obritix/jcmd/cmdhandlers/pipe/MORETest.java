/*
 * Drives a console through JCmdDriver to check that MORE splits 100 piped lines into pages. The
 * first page is counted once the MORE marker appears. Each later page is requested with a space
 * key, and the test polls until a new marker or the prompt shows, then checks that every line
 * arrived.
 */
package test.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Console;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class MORETest extends TestCase {

	public MORETest(String name) {
		super(name);
	}

	/**
	 * Runs the test case.
	 */
	public static void main(String[] args) {
		TestRunner.run(moreTestClass == null ? (moreTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.MORETest")) : moreTestClass);
	}
    
	/**
	 * MORE shows a page of the console's visible rows, less one, then waits for a key.
	 */
	public void testPagesByVisibleRows() throws Exception {
		Console console = JCmdDriver.console("More");
		File file = File.createTempFile("more", ".txt");
		Files.writeString(file.toPath(), "line\n".repeat(100));
		int iRows = console.getEditManager().getRows();
		// With more than five rows, each page holds at least five lines, so the paging is really
		// exercised.
		assertTrue(iRows > 5);
		int iStart = JCmdDriver.enter(console, "type " + file + " | more");
		JCmdDriver.waitText(console, "<MORE>");
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
		// exactly the number of "line" occurrences from iStart on.
		assertEquals(iRows - 1, console.getEditManager().getText().substring(iStart).split("line", -1).length - 1);
		// A key shows the next page, which comes whole, once it is written and MORE waits.
		String strPrompt = new File("").getCanonicalPath() + ">";
		// With 25 rows a page holds 24 lines, so iPages is 100 / 24 + 1 = 5 (24, 24, 24, 24, 4);
		// with 26 rows it is 5 though 4 suffice, hence the prompt check ending the loop early.
		int iPages = 100 / (iRows - 1) + 1;
		for (int iPage = 2; (iPage <= iPages) && !console.getEditManager().getText().endsWith(strPrompt); iPage++) {
			JCmdDriver.waitInput();
			JCmdDriver.type(console, " ");
			// Waits at most 200 × 50 ms = 10 s until the text holds iPage markers (pieces exceed
			// iPage) or the prompt has returned.
			for (int i = 0; (i < 200) && (console.getEditManager().getText().split("<MORE>", -1).length <= iPage) && !console.getEditManager().getText().endsWith(strPrompt); i++) {
				Thread.sleep(50);
			}
		}
		assertTrue(console.getEditManager().getText().endsWith(strPrompt));
		assertEquals(100, console.getEditManager().getText().substring(iStart).split("line", -1).length - 1);
	}

	static Class moreTestClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
