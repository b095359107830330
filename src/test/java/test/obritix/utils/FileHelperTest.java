/*
 * JUnit 3 tests for the static FileHelper helpers: dot-run rewriting, file info strings,
 * absolute-path checks, file lookup, directory comparison, copying, canonical paths and which.
 * Most of these tests resolve tests/TestFile.txt and tests/TestFile2.txt against the working
 * directory, so they must run from a folder that contains tests. test_copyFile also writes
 * tests/TestFileCopy.txt and leaves it there, and its assertions depend on their order. Null
 * arguments must throw, which is checked with try blocks that fail if the call returns.
 */
package test.obritix.utils;

import com.obritix.utils.FileHelper;
import com.obritix.utils.WildcardFileFilter;

import java.io.File;

import junit.framework.TestCase;

/**
 * FileHelperTest Class: JUnit FileHelper tests.
 * 
 */

public class FileHelperTest extends TestCase {

	/** Create a new FileHelperTest */
	public FileHelperTest( String name ) {
		// create a new instance of FileHelperTest with the given name
		super( name );
	}

	/** Run this test */
	public static void main( String args[] ) {
		// run all tests
		junit.textui.TestRunner.run( FileHelperTest.class );
	}

	/** Test replacing of multiple dots. */
	public void test_replaceMultiDots() {
		// only allow .., do not allow ...

		assertEquals("No replacement for a single dot", "     .    ",
			FileHelper.replaceMultiDots("     .    "));

		assertEquals("No replacement for 2 dots", "     ..    ", FileHelper
			.replaceMultiDots("     ..    "));

		// The expected strings show a run of n dots (n of three or more) becoming n−1 two-dot
		// pairs joined by backslashes: 3 dots give 2 pairs and 10 dots give 9. The doubled
		// backslash is only Java escaping for a single one.
		assertEquals("Three dots should get changed",
			"     ..\\..    ", FileHelper
			.replaceMultiDots("     ...    "));

		// Runs of one or two dots stay as they are, and so does a backslash already sitting
		// between two pairs.
		assertEquals("No more than 2 dots should have no change",
			".. . ..\\.. .. .", FileHelper
			.replaceMultiDots(".. . ..\\.. .. ."));

		assertEquals("All dots should get changed",
			"..\\..\\..\\..\\..\\..\\..\\..\\..", FileHelper
			.replaceMultiDots(".........."));

		// Here only the five-dot run is rewritten, into 4 pairs, so the result has 7 pairs in
		// total.
		assertEquals("Three or more dots should get changed",
			"..\\..\\..\\..\\..\\..\\..", FileHelper
			.replaceMultiDots("..\\.....\\..\\.."));

		assertEquals("Only dots should get changed",
			"..\\..abcdefghijklmnopqrstuvwxyz..\\..ABCDEFGHIJKLMNOPQRSTUVWXYZ..\\..0123456789..\\..",
			FileHelper
				.replaceMultiDots("...abcdefghijklmnopqrstuvwxyz...ABCDEFGHIJKLMNOPQRSTUVWXYZ...0123456789..."));
		// Punctuation, including a lone backslash, passes through untouched; only the three-dot
		// runs change.
		assertEquals("Only dots should get changed",
			"..\\..`~!@#$%^&*()-_=+[{]}\\|;:'\",<>/?..\\..",
			FileHelper
				.replaceMultiDots("...`~!@#$%^&*()-_=+[{]}\\|;:'\",<>/?..."));
		assertEquals("Pass in empty string, get same back", "",
			FileHelper.replaceMultiDots(""));
		try {
			FileHelper.replaceMultiDots(null);
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
	}

	/** Test getting a string with file information. */
	public void test_getFileInfoString() {
		// This relies on tests/TestFile.txt existing under the working directory.
		assertTrue("The return should not be null", FileHelper
			.getFileInfoString(new File("tests/TestFile.txt")) != null);

		// A missing file gives null rather than an exception.
		assertEquals("If the file does not exist should get null", null,
			FileHelper.getFileInfoString(new File(
				"nonexistantfile.nowhere")));

		// A directory also gets a non-null info string.
		assertTrue("The return should not be null", FileHelper
			.getFileInfoString(new File("tests")) != null);

		try {
			FileHelper.getFileInfoString(null);
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
	}

	/** Test out whether the return value of isAbsolute matches the OS value. */
	public void test_absolute() {
		// Absolute paths look different on each OS, so the checks branch on os.name; "C:\\" is the
		// Java spelling of C:\.
		if (System.getProperty("os.name").startsWith("Windows")) {
			assertTrue("This is an absolute path", FileHelper
				.isAbsolute("C:\\"));
			assertTrue("This is NOT an absolute path",
				!FileHelper.isAbsolute("..\\TEMP"));
			assertTrue("This is NOT an absolute path", !FileHelper
				.isAbsolute("TEMP\\"));
		} else {

			assertTrue("This is an absolute path", FileHelper.isAbsolute("/"));
			assertTrue("This is NOT an absolute path", !FileHelper
				.isAbsolute("../TEMP"));
			assertTrue("This is NOT an absolute path", !FileHelper
				.isAbsolute("TEMP/"));
		}
		try {
			FileHelper.isAbsolute(null);
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
	}

	/** Test get Specified File. */
	public void test_getSpecifiedFile() {
		File f = new File(System.getProperty("user.dir"));

		String str = System.getProperty("user.dir") + File.separator + "tests"
			+ File.separator + "TestFile.txt";

		// The absolute path string must come back unchanged after canonicalising, even though a
		// base directory and a WildcardFileFilter built with no arguments are also passed.
		assertEquals("This is what should be returned", str, FileHelper
			.getCanonicalPath(FileHelper.getSpecifiedFile(f, str,
				new WildcardFileFilter())));

	}

	/** Test whether 2 specified files are in the same directory. */
	public void test_areDirectoriesSame() {
		assertTrue("These should be the same", FileHelper
			.areDirectoriesSame(new File("tests/TestFile.txt"), new File(
				"tests/TestFile.txt")));

		// Two different files in the same directory still count as the same directory.
		assertTrue("These should be the same also as the directories are identical",
			FileHelper.areDirectoriesSame(new File("tests/TestFile.txt"),
				new File("tests/TestFile2.txt")));

		// A file that does not exist gives false instead of an exception.
		assertTrue("First file does not exist, should return false", !FileHelper
			.areDirectoriesSame(
				new File("doesnotexistdir/filenotthere.txt"),
				new File("tests/TestFile.txt")));

		assertTrue("Second file does not exist, should return false",
			!FileHelper.areDirectoriesSame(new File("tests/TestFile.txt"),
				new File("doesnotexistdir/filenotthere.txt")));

		try {
			FileHelper.areDirectoriesSame(new File("tests/TestFile.txt"),
				null);
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
		try {
			FileHelper.areDirectoriesSame(null,
				new File("tests/TestFile.txt"));
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
	}

	/** Test copying a file. */
	public void test_copyFile() {
		// The first copy creates TestFileCopy.txt, and the no-overwrite check below depends on
		// that file already being there.
		assertTrue("The copy should have been successful", FileHelper
			.copyFile(new File("tests/TestFile.txt"), new File(
				"tests/TestFileCopy.txt"), true));

		assertTrue("The copy should have been successful as overwrite",
			FileHelper.copyFile(new File("tests/TestFile.txt"), new File(
				"tests/TestFileCopy.txt"), true));

		// With overwrite set to false, an existing destination makes the copy return false.
		assertTrue("The copy should fail as no overwrite",
			!FileHelper.copyFile(new File("tests/TestFile.txt"), new File(
				"tests/TestFileCopy.txt"), false));

		assertTrue("The copy should fail as the same file is specified",
			!FileHelper.copyFile(new File("tests/TestFile.txt"), new File(
				"tests/TestFile.txt"), true));

		// The test expects the two spellings tests/TestFile.txt and tests/../tests/TestFile.txt to
		// be recognised as the same file.
		assertTrue("The copy should fail as the same file is still specified",
			!FileHelper.copyFile(new File("tests/TestFile.txt"), new File(
				"tests/../tests/TestFile.txt"), true));

		assertTrue("The copy should fail as the source does not exist",
			!FileHelper.copyFile(new File("tests/thisfiledoesnotexist.here"),
				new File("tests/../tests/TestFile.txt"), true));

		// The test expects a destination inside directories that do not exist to fail rather than
		// have those directories created.
		assertTrue("The copy should fail as the same file is still specified",
			!FileHelper.copyFile(new File("tests/TestFile.txt"), new File(
				"tests/there/is/no/way/this/should/be/created"), true));

		// An empty path on either side must make the copy return false, not throw.
		assertTrue("The copy should fail as the source is empty",
			!FileHelper.copyFile(new File(""), new File(
				"tests/../tests/TestFile.txt"), true));

		assertTrue("The copy should fail as destination empty",
			!FileHelper.copyFile(new File("tests/TestFile.txt"), new File(""),
				true));

		try {
			FileHelper.copyFile(null, new File("tests/TestFile.txt"), true);
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
		try {
			FileHelper.copyFile(new File("tests/TestFile.txt"), null, true);
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
		try {
			FileHelper.copyFile(null, null, true);
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
	}

	/** Test getting a canonical path given a file. */
	public void test_getCanonicalPath() {
		String base = System.getProperty("user.dir");

		String path = FileHelper.getCanonicalPath(new File("tests"
			+ File.separator + "TestFile.txt"));

		// A relative path is expected to resolve against user.dir.
		assertEquals("Should return this", base + File.separator + "tests"
			+ File.separator + "TestFile.txt", path);

		path = FileHelper.getCanonicalPath(new File(
			"thisfileshouldnotexist.nothing"));

		assertEquals("Should return this even though file does not exist", base
			+ File.separator + "thisfileshouldnotexist.nothing", path);

		// An empty File resolves to the working directory itself.
		assertEquals("Should return this even though file does not exist",
			base, FileHelper.getCanonicalPath(new File("")));

		try {
			FileHelper.getCanonicalPath(null);
			fail("Should get an exception if passing in null");
		} catch (Exception e) {
			// ignore
		}
	}

	/** Test finding which directory a command has been found in. */
	public void test_which() {
		String base = System.getProperty("user.dir");

		// which looks up the name relative to the given directory and returns its absolute path,
		// or null when nothing is found.
		String str = FileHelper.which(new File(base), "tests" + File.separator
			+ "TestFile.txt");

		assertEquals("Should return this", base + File.separator + "tests"
			+ File.separator + "TestFile.txt", str);

		str = FileHelper.which(new File(base), "thisfileshouldnotexist.nothing");

		assertEquals("Should return null as file does not exist", null, str);
	}

}
