/*
 * Completes the word at the cursor in the console's input line by cycling through file and
 * directory names. execute splits the input at spaces around the cursor, so the word runs from the
 * last space before the cursor to the first space after it. With + it asks getNextFilename for the
 * next matching entry in case-insensitive sorted order, and with - it asks getPrevFilename for the
 * previous one; both wrap around. The typed text before the cursor is the prefix that names must
 * start with. A name that is found replaces the word, and the rest of the line is kept.
 */
package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

import java.io.File;
import java.util.Arrays;

/**
 * This is a handler for the COMPLETECOMMAND command.
 */
public class COMPLETECOMMAND implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Complete a command based on files and directories.");
    }

    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

        sb.append("Complete a command based on files and directories.  ");
        sb.append("Plus sign indicates forward completion through the history and minus sign indicates backward.");
        sb.append(System.getProperty("line.separator"));
        sb.append(System.getProperty("line.separator"));
        sb.append("Parameters: [+|-]");

        return sb.toString();
    }

    public void execute(String context)
    {
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");
        String params = (String)Handler.get(context, "PARAMS");

        String inputString = console.getEditManager().getInputString();
        // Both substrings require a cursor position between 0 and the input length, or substring
        // throws.
        String inputBeforeCursorFull = inputString.substring(0, console.getEditManager().getCursorPosition());
        String inputAfterCursorFull = inputString.substring(console.getEditManager().getCursorPosition());

        // split[0] keeps everything up to and including the last space before the cursor, and
        // split[1] is the partial word. For "cd sr" with the cursor at the end, this gives "cd "
        // and "sr".
        String[] split = splitLastSep(inputBeforeCursorFull);
        String inputBeforeCursor = split[0];
        String inputStringBefore = split[1];

        split = splitFirstSep(inputAfterCursorFull);
        String inputAfterCursor = split[0];
        String inputStringAfter = split[1];

        // The whole word now on the line. For "cd sr|c -l" it is "sr" + "c" = "src", while "sr"
        // alone stays the prefix filter.
        String currentString = inputStringBefore + inputAfterCursor;
        String nextString = null;

        File currentDir = console.getCurrentFile();

        // Any parameter other than + or - leaves nextString null, so the input line is not
        // changed.
        if (params.equals("-"))
        {
            // getPrevFilename lists one directory, so a directory part is resolved here and put
            // back on the result.
            String curPath = inputStringBefore.substring(0, inputStringBefore.lastIndexOf(File.separatorChar) + 1);
            nextString = getPrevFilename(new File(currentDir, curPath), currentString.substring(curPath.length()), inputStringBefore.substring(curPath.length()));
            if (nextString != null)
                nextString = curPath + nextString;
        }
        else if (params.equals("+"))
            nextString = getNextFilename(currentDir, currentString, inputStringBefore);

        if (nextString != null)
        {
            // Rebuilds the line from the text before the word, the chosen name, and the text from
            // the next space onward.
            console.getEditManager().setInputString(inputBeforeCursor + nextString + inputStringAfter, false);
        }
    }

    /**
     * Splits at the last space, and the space stays in the first part. With no space, the first
     * part is empty and the whole string is the second. "ls " gives "ls " and "".
     */
    protected static String[] splitLastSep(String str)
    {
        String[] ret = new String[2];
        String strBefore = "";
        String strAfter = str;

        for (int i=str.length()-1;i>=0;i--)
        {
            if (str.charAt(i) == ' ')
            {
                if (i == str.length()-1)
                {
                    strBefore = str;
                    strAfter = "";
                }
                else
                {
                    strBefore = str.substring(0, i+1);
                    strAfter = str.substring(i+1);
                }
                break;
            }
        }

        ret[0] = strBefore;
        ret[1] = strAfter;
        return ret;
    }

    /**
     * Splits at the first space, and the space goes to the second part. "c -l" gives "c" and "
     * -l". With no space, the first part is the whole string and the second is empty.
     */
    protected static String[] splitFirstSep(String str)
    {
        String[] ret = new String[2];
        String strBefore = str;
        String strAfter = "";

        for (int i=0;i<str.length();i++)
        {
            if (str.charAt(i) == ' ')
            {
                if (i == 0)
                {
                    strBefore = "";
                    strAfter = str;
                }
                else
                {
                    strBefore = str.substring(0, i);
                    strAfter = str.substring(i);
                }
                break;
            }
        }

        ret[0] = strBefore;
        ret[1] = strAfter;
        return ret;
    }

    /**
     * Sorts the directory entries case-insensitively and finds the entry equal to the current
     * word, ignoring case. It then returns the next entry after it that starts with the prefix and
     * differs from the word, wrapping to the start, with the prefix's path part put back in front.
     * Example: prefix "s", word "src", entries [pom.xml, site, src, target]. target does not
     * match, so the search wraps and returns "site".
     */
    protected static String getNextFilename(File currentDir, String currentString, String completedFile)
    {
        int sepIndex = completedFile.lastIndexOf(File.separatorChar);
        String[] list = currentDir.list();
        String curPath = "";

        if (sepIndex != -1)
        {
            curPath = completedFile.substring(0, sepIndex+1);
            list = new File(currentDir, curPath).list();
            if (list == null)
                return null;
            completedFile = completedFile.substring(sepIndex+1);
            // Both strings drop the path part at the same index. This relies on the word starting
            // with the prefix, which is how execute builds them.
            currentString = currentString.substring(sepIndex+1);
        }

        Arrays.sort(list, String.CASE_INSENSITIVE_ORDER);

        int pos = 0;

        String currentStringUpper = currentString.toUpperCase();
        String completedFileUpper = completedFile.toUpperCase();
        for (int i=0;i<list.length;i++)
        {
            if (list[i].toUpperCase().startsWith(completedFileUpper) &&
                currentStringUpper.equals(list[i].toUpperCase()))
            {
                // pos points one past the current word. If the word matches no entry, pos stays 0
                // and the scan starts at the first entry.
                pos = i + 1;
                break;
            }
        }
        for (int i=pos;i<list.length;i++)
        {
            if (list[i].toUpperCase().startsWith(completedFileUpper) &&
                !currentStringUpper.equals(list[i].toUpperCase()))
                return curPath + list[i];
        }
        // Wraps around to the entries before the current word.
        for (int i=0;i<pos;i++)
        {
            if (list[i].toUpperCase().startsWith(completedFileUpper) &&
                !currentStringUpper.equals(list[i].toUpperCase()))
                return curPath + list[i];
        }

        return null;
    }

    /**
     * Works like getNextFilename in reverse, but takes a directory the caller has already resolved
     * and returns a bare name. pos is one before the current word. If the word is absent, pos
     * stays 0, so only entry 0 is checked before the scan wraps to the end. If the word is entry
     * 0, pos is -1 and the whole list is scanned from the end.
     */
    protected static String getPrevFilename(File currentDir, String currentString, String completedFile)
    {
        String[] list = currentDir.list();
        if (list == null)
            return null;
        Arrays.sort(list, String.CASE_INSENSITIVE_ORDER);

        int pos = 0;

        String currentStringUpper = currentString.toUpperCase();
        String completedFileUpper = completedFile.toUpperCase();
        for (int i=0;i<list.length;i++)
        {
            if (list[i].toUpperCase().startsWith(completedFileUpper) &&
                currentStringUpper.equals(list[i].toUpperCase()))
            {
                pos = i - 1;
                break;
            }
        }
        for (int i=Math.min(pos, list.length-1);i>=0;i--)
        {
            if (list[i].toUpperCase().startsWith(completedFileUpper) &&
                !currentStringUpper.equals(list[i].toUpperCase()))
                return list[i];
        }
        // Wraps from the last entry down to just past pos.
        for (int i=list.length-1;i>pos;i--)
        {
            if (list[i].toUpperCase().startsWith(completedFileUpper) &&
                !currentStringUpper.equals(list[i].toUpperCase()))
                return list[i];
        }

        return null;
    }
}
