/*
 * Declares the tab operations: a factory supplies each tab's object, tabs are found by index or by
 * name, and change listeners can be registered.
 */
package com.obritix.utils;

import javax.swing.event.ChangeListener;

/**
 * Manages named tabs whose components are created by a factory.
 */
public interface ITabManager {
    void setComponentFactory(IFactory factory);

    void loadTabs();

    void addChangeListener(ChangeListener l);

    int getCount();

    int getMaxTabs();

    boolean isValidName(String strName);

    /**
     * Returns a plain Object, so callers cast it to the type they need, as the test driver casts
     * it to Console.
     */
    Object add(String strName);

    String getNewUniqueName();

    boolean close(boolean bForce);

    boolean close(boolean bForce, int iIndex);

    boolean close(boolean bForce, String strName);

    void closeAll();

    boolean next();

    boolean prev();

    boolean nextNoWrap();

    boolean prevNoWrap();

    boolean setIndex(int iIndex);

    boolean setIndex(String strName);

    int getIndex();

    int getIndex(String strName);

    String getName(int iIndex);

    boolean setName(String strNewName);

    boolean setName(int iIndex, String strNewName);

    boolean setName(String strOldName, String strNewName);
}
