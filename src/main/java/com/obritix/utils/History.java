package com.obritix.utils;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

/**
 * Command history. A command equal to the last one added is not added again. getNext and getPrev
 * stop at the ends; the filtered variants wrap around.
 */
public class History implements IHistory {
    /**
     * The commands, oldest first.
     */
    protected Vector m_vecCommands = new Vector();

    /**
     * The current entry; equal to the size after an add, so getPrev starts at the newest entry.
     */
    protected int m_iPos = 0;

    /**
     * Adds a command unless it repeats the last one, and moves the position past the newest entry.
     *
     * @param strCommand The command to add.  Must not be null.
     */
    public void add(String strCommand) {
        if (strCommand == null) {
            throw new IllegalArgumentException("Cannot pass in null command.");
        }

        // Only a repeat of the newest entry is dropped; an equal older entry stays. The size check
        // comes first because lastElement throws on an empty Vector.
        if ((size() == 0) || !strCommand.equals(m_vecCommands.lastElement())) {
            m_vecCommands.add(strCommand);
        }

        // The position moves past the newest entry even when the command was dropped, so the next
        // getPrev returns the newest command.
        m_iPos = size();
    }

    public int size() {
        return m_vecCommands.size();
    }

    public void removeAll() {
        m_vecCommands.clear();
        m_iPos = 0;
    }

    /**
     * Returns the next newer command, staying on the newest one, or null if the history is empty.
     */
    public String getNext() {
        if (size() == 0) {
            return null;
        }

        // Right after an add with 3 entries the position is 3, and min(4, 2) gives 2, so getNext
        // returns the newest.
        m_iPos = Math.min(m_iPos + 1, size() - 1);

        return (String) m_vecCommands.elementAt(m_iPos);
    }

    /**
     * Returns the next older command, staying on the oldest one, or null if the history is empty.
     */
    public String getPrev() {
        if (size() == 0) {
            return null;
        }

        // From the position after an add this lands on size - 1, the newest entry.
        m_iPos = Math.max(m_iPos - 1, 0);

        return (String) m_vecCommands.elementAt(m_iPos);
    }

    public String getNextFilter(String strPrefix) {
        return getFilter(strPrefix, 1);
    }

    public String getPrevFilter(String strPrefix) {
        return getFilter(strPrefix, -1);
    }

    /**
     * Steps from the current position in direction iStep, wrapping around, to the first command
     * that starts with strPrefix.
     *
     * @return String The command found, or null if none matches.
     */
    protected String getFilter(String strPrefix, int iStep) {
        if (strPrefix == null) {
            throw new IllegalArgumentException("Cannot pass in null prefix.");
        }

        int iSize = size();
        // Past the newest entry, a forward search starts over at the oldest.
        int iStart = ((m_iPos == iSize) && (iStep > 0)) ? -1 : m_iPos;

        // Each entry is tried at most once and the current one is tried last, so if only it
        // matches it is returned again. An empty history skips the loop, so the modulo never
        // divides by zero.
        for (int iCount = 1; iCount <= iSize; iCount++) {
            // The second modulo folds negative remainders back into range: with 3 entries, start 0
            // and step -1, (-1 % 3 + 3) % 3 gives 2.
            int iIndex = (((iStart + (iCount * iStep)) % iSize) + iSize) % iSize;

            if (((String) m_vecCommands.elementAt(iIndex)).startsWith(strPrefix)) {
                // The match becomes current, so the next filtered call continues from it.
                m_iPos = iIndex;
                return (String) m_vecCommands.elementAt(iIndex);
            }
        }

        return null;
    }

    public String getHistory(String strSeparator) {
        return getHistory(strSeparator, "");
    }

    /**
     * Lists the commands starting with strPrefix as "index: command", each followed by
     * strSeparator.
     *
     * @return String The list, empty if no command matches.
     */
    public String getHistory(String strSeparator, String strPrefix) {
        if ((strSeparator == null) || (strPrefix == null)) {
            throw new IllegalArgumentException("Cannot pass in null param.");
        }

        StringBuffer sb = new StringBuffer();

        // The index shown is the command's position, the same number save and load use as its key.
        for (int iIndex = 0; iIndex < size(); iIndex++) {
            String strCommand = (String) m_vecCommands.elementAt(iIndex);

            if (strCommand.startsWith(strPrefix)) {
                sb.append(iIndex + ": " + strCommand + strSeparator);
            }
        }

        return sb.toString();
    }

    /**
     * Replaces the history with the one in the named properties file on the classpath.
     *
     * @return boolean False if the file is missing or holds no commands.
     */
    public boolean load(String strFileName) {
        if (strFileName == null) {
            throw new IllegalArgumentException("Cannot pass in null file name.");
        }

        Properties props = Config.loadPropFile(strFileName);

        if (props.size() == 0) {
            return false;
        }

        // The history is cleared only once the file is known to hold entries, so a missing file
        // leaves it untouched.
        removeAll();

        // Keys are the positions 0, 1, 2 and so on, as save writes them.
        for (int iIndex = 0; props.getProperty("" + iIndex) != null; iIndex++) {
            // Reading stops at the first missing key, and going through add drops consecutive
            // repeats found in the file.
            add(props.getProperty("" + iIndex));
        }

        return true;
    }

    /**
     * Writes the history to the file at strFileName.
     *
     * @return boolean If the file was written.
     */
    public boolean save(String strFileName) {
        if (strFileName == null) {
            throw new IllegalArgumentException("Cannot pass in null file name.");
        }

        Properties props = new Properties();

        for (int iIndex = 0; iIndex < size(); iIndex++) {
            props.setProperty("" + iIndex, (String) m_vecCommands.elementAt(iIndex));
        }

        try (OutputStream output = new FileOutputStream(strFileName)) {
            props.store(output, "Command history");
        } catch (Exception e) {
            // Any failure to open or write the file gives false instead of an exception.
            return false;
        }

        return true;
    }
}
