package com.obritix.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

/**
 * This is a filter which can filter directories and files based on
 * the filter strings.
 */
public class WildcardFileFilter implements FileFilter, FilenameFilter {
    /**
     * The wildcard filter, or null to accept all names.
     */
    protected String m_strFilter = null;

    /**
     * Creates a new filter with filter empty.
     */
    public WildcardFileFilter() {

    }

    /**
     * Sets the filter to use in the filtering.
     * 
     * @param filter The new filter or null to reset to accept all filenames.
     */
    public void setFilter(String filter) {
        m_strFilter = filter;
    }

    /**
     * Gets the current filter or null if there's none.
     */
    public String getFilter() {
        return m_strFilter;
    }

    /**
     * Accepts a pathname if its name matches the filter.
     * 
     * @param pathname The pathname to check.
     * @return boolean If the pathname should be accepted.
     */
    public boolean accept(File pathname) {
        if (pathname == null) {
            throw new IllegalArgumentException("Cannot pass in a null path name.");
        }

        if (m_strFilter == null) {
            return true;
        } else {
            return match(pathname.getName(), m_strFilter);
        }
    }

    /**
     * Accepts a filename if it matches the filter.
     *
     * @param dir The directory of the filename to check.
     * @param filename The filename to check.
     */
    public boolean accept(File dir, String filename) {
        if ((dir == null) || (filename == null)) {
            throw new IllegalArgumentException("Cannot pass in null arguments.");
        }

        if (m_strFilter == null) {
            return true;
        } else {
            return match(filename, m_strFilter);
        }
    }

    /**
     * Checks to see if a name matches a filter, ignoring case.
     * <p>
     * Valid wildcards include '*' for any length of chars, and '?' for
     * any individual char.
     *
     * @param name The name to match.  Must not be null.
     * @param filter The filter to check the name against.  Must not be null.
     * @return boolean If the name matched the filter.
     */
    protected boolean match(String name, String filter) {
        if ((name == null) || (filter == null)) {
            throw new IllegalArgumentException("Cannot pass in null arguments.");
        }
        
        int iLengthName = name.length();
        int iLengthFilter = filter.length();
        int i = 0;

        // skip through until we run out of safe chars to asterisk on
        for (i = 0; i < iLengthName; i++) { 
            // are we about to go past end of the filter?
            if (i >= iLengthFilter) {
                break;
            }

            // if we're not a wild card and the chars differ, break now
            if (filter.charAt(i) != '?') {
                if (Character.toUpperCase(filter.charAt(i)) != Character.toUpperCase(name.charAt(i))) {
                    break;
                }
            }
        }

        // here we either ran to the end of the mask...
        if (i == iLengthFilter) {
            // we matched the whole string?
            if (i == iLengthName) {
                return true;
            }
        } else {
            // here we hit the end of the name or a safe char...
            if (filter.charAt(i) == '*') {
                // let the star match nothing, or consume one more char and try again
                return (match(name.substring(i), filter.substring(i + 1)) ||
                        ((i < iLengthName) ? match(name.substring(i + 1), filter.substring(i)) : false));
            }
        }

        return false;
    }
}
