package com.obritix.utils;

/**
 * A list of commands in the order they were entered, with a current position for stepping back
 * and forth through it.
 */
public interface IHistory {
    void add(String strCommand);

    int size();

    void removeAll();

    /**
     * Both step the current position and return the command found there.
     */
    String getNext();

    String getPrev();

    String getNextFilter(String strPrefix);

    String getPrevFilter(String strPrefix);

    String getHistory(String strSeparator);

    String getHistory(String strSeparator, String strPrefix);

    boolean load(String strFileName);

    boolean save(String strFileName);
}
