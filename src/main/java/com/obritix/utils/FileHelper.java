package com.obritix.utils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * File routines for the file commands. Relative names are resolved against a given directory,
 * because the console's current directory is not the one java.io.File resolves against.
 */
public abstract class FileHelper {
    private FileHelper() {

    }

    /**
     * Turns every run of three or more dots into "..\.." style steps, one ".." for each pair of
     * adjacent dots, so "..." goes up two levels.  Runs of one or two dots are left alone.
     *
     * @param strPath The path to change.  Must not be null.
     * @return String The changed path.
     */
    public static String replaceMultiDots(String strPath) {
        if (strPath == null) {
            throw new IllegalArgumentException("Cannot pass in null path.");
        }

        StringBuffer sb = new StringBuffer(strPath.length());
        int iIndex = 0;

        while (iIndex < strPath.length()) {
            int iEnd = iIndex;

            while ((iEnd < strPath.length()) && (strPath.charAt(iEnd) == '.')) {
                iEnd++;
            }

            // Only runs of three or more dots are rewritten, with one ".." fewer than the run
            // length, so "..." gives "..\.." and "...." gives "..\..\..". The joining separator is
            // always '\'.
            if (iEnd - iIndex >= 3) {
                for (int iPair = 0; iPair < iEnd - iIndex - 1; iPair++) {
                    sb.append((iPair == 0) ? ".." : "\\..");
                }
                iIndex = iEnd;
            } else if (iEnd > iIndex) {
                // Runs of one or two dots are copied as they are, so ".", ".." and names like
                // "a.b" keep their meaning.
                sb.append(strPath.substring(iIndex, iEnd));
                iIndex = iEnd;
            } else {
                sb.append(strPath.charAt(iIndex++));
            }
        }

        return sb.toString();
    }

    /**
     * Resolves strPath against fileDir unless it is absolute; '\' counts as a separator too.
     */
    protected static File resolve(File fileDir, String strPath) {
        // Both '/' and '\' become File.separatorChar before the absolute test, so either separator
        // is checked and joined the same way. A null strPath throws NullPointerException here.
        File file = new File(strPath.replace('\\', File.separatorChar).replace('/', File.separatorChar));

        if (file.isAbsolute()) {
            return file;
        }

        return new File(fileDir, file.getPath());
    }

    /**
     * Returns the file strSpec names, relative to fileDir.  When a filter is given and the last
     * part of strSpec holds '*' or '?', that part becomes the filter and its directory is
     * returned.
     *
     * @param fileDir The directory relative names start from.  Must not be null.
     * @param strSpec The file specification.  Must not be null.
     * @param filter The filter to set, or null.
     * @return File The specified file or directory.
     */
    public static File getSpecifiedFile(File fileDir, String strSpec, WildcardFileFilter filter) {
        if ((fileDir == null) || (strSpec == null)) {
            throw new IllegalArgumentException("Cannot pass in null param.");
        }

        File file = resolve(fileDir, strSpec);

        // Only the last name part is tested; a wildcard in a directory part stays in the path as a
        // literal character.
        if ((filter != null) && ((file.getName().indexOf('*') != -1) || (file.getName().indexOf('?') != -1))) {
            filter.setFilter(file.getName());
            file = file.getParentFile();
        }

        return file;
    }

    /**
     * Returns the canonical path, or the absolute path if it cannot be worked out.
     *
     * @param file The file.  Must not be null.
     */
    public static String getCanonicalPath(File file) {
        if (file == null) {
            throw new IllegalArgumentException("Cannot pass in null file.");
        }

        // getCanonicalPath can throw, for instance IOException; any failure falls back so a string
        // is always returned.
        try {
            return file.getCanonicalPath();
        } catch (Exception e) {
            return file.getAbsolutePath();
        }
    }

    /**
     * Returns a directory listing line: date and time, size or &lt;DIR&gt;, and name.
     *
     * @param file The file.  Must not be null.
     * @return String The line, or null if the file does not exist.
     */
    public static String getFileInfoString(File file) {
        if (file == null) {
            throw new IllegalArgumentException("Cannot pass in null file.");
        }

        if (!file.exists()) {
            return null;
        }

        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        // Directories show "<DIR>" left-aligned in 14 columns and files their byte count
        // right-aligned in 14, so a 1234-byte file gives ten spaces then "1234".
        String strSize = file.isDirectory() ? Helper.padString("<DIR>", ' ', 14, true)
            : Helper.padString("" + file.length(), ' ', 14, false);

        // The date column is padded to 20 characters but never cut, so a longer formatted date
        // pushes the rest of the line right.
        return Helper.padString(df.format(new Date(file.lastModified())), ' ', 20, true) + strSize + "  " + file.getName();
    }

    /**
     * Checks if two files lie in the same directory; a directory counts as lying in itself.
     *
     * @return boolean False if either file does not exist.
     */
    public static boolean areDirectoriesSame(File file1, File file2) {
        if ((file1 == null) || (file2 == null)) {
            throw new IllegalArgumentException("Cannot pass in null file.");
        }

        if (!file1.exists() || !file2.exists()) {
            return false;
        }

        // getAbsoluteFile comes first because a bare relative name such as "a.txt" has no parent
        // of its own, and getParentFile would give null.
        File dir1 = file1.isDirectory() ? file1 : file1.getAbsoluteFile().getParentFile();
        File dir2 = file2.isDirectory() ? file2 : file2.getAbsoluteFile().getParentFile();

        // Canonical paths make a path through ".." and the direct path compare equal.
        return getCanonicalPath(dir1).equals(getCanonicalPath(dir2));
    }

    /**
     * Copies the file fileSrc to fileDest.  Fails if the source is not a file, both are the same
     * file, the destination directory is missing, or the destination exists and bOverwrite is
     * false.
     *
     * @return boolean If the file was copied.
     */
    public static boolean copyFile(File fileSrc, File fileDest, boolean bOverwrite) {
        if ((fileSrc == null) || (fileDest == null)) {
            throw new IllegalArgumentException("Cannot pass in null file.");
        }

        // An empty destination path and an existing directory as destination are both refused
        // rather than copied into.
        if (!fileSrc.isFile() || (fileDest.getPath().length() == 0) || fileDest.isDirectory()) {
            return false;
        }

        // This catches the same file reached by two different names.
        if (getCanonicalPath(fileSrc).equals(getCanonicalPath(fileDest))) {
            return false;
        }

        // The overwrite rule is decided here, so REPLACE_EXISTING below only acts when bOverwrite
        // is true or the destination is absent.
        if (fileDest.exists() && !bOverwrite) {
            return false;
        }

        // A missing destination directory or any other I/O failure lands in the catch and gives
        // false.
        try {
            Files.copy(fileSrc.toPath(), fileDest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Finds the program a command line starts with: its first word relative to fileDir, then in
     * each directory of the PATH.
     *
     * @return String The program's absolute path followed by the rest of the line, or null if it
     * is not found.
     */
    public static String which(File fileDir, String strLine) {
        if ((fileDir == null) || (strLine == null)) {
            throw new IllegalArgumentException("Cannot pass in null param.");
        }

        StringTokenizer st = new StringTokenizer(strLine.trim(), " \t");

        if (!st.hasMoreTokens()) {
            return null;
        }

        String strName = st.nextToken();
        // The first token starts at index 0 of the trimmed line, so strRest keeps the original
        // spacing: "prog  -x" gives the path followed by "  -x".
        String strRest = strLine.trim().substring(strName.length());
        File file = resolve(fileDir, strName);

        if (!file.isFile()) {
            file = null;
            String strPath = System.getenv("PATH");
            StringTokenizer stPath = new StringTokenizer((strPath == null) ? "" : strPath, File.pathSeparator);

            // A name with a directory part is only looked for relative to fileDir.
            while ((file == null) && stPath.hasMoreTokens() && (strName.indexOf('/') == -1) && (strName.indexOf('\\') == -1)) {
                // The first PATH directory holding the exact name wins; no extension is added, so
                // "prog" does not find "prog.exe".
                File fileFound = new File(stPath.nextToken(), strName);

                if (fileFound.isFile()) {
                    file = fileFound;
                }
            }
        }

        return (file == null) ? null : (file.getAbsolutePath() + strRest);
    }

    /**
     * Checks if the path is absolute on this system.
     *
     * @param strPath The path.  Must not be null.
     */
    public static boolean isAbsolute(String strPath) {
        if (strPath == null) {
            throw new IllegalArgumentException("Cannot pass in null path.");
        }

        return new File(strPath).isAbsolute();
    }
}
