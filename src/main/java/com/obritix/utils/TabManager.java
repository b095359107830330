package com.obritix.utils;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Manages tabs in a TabbedPane based on IComponent's created by a factory.  Also
 * adds listener/mouse hooks for watching tab selection and 
 * focus control and close icons for tabs.
 */
public class TabManager implements ITabManager, IComponent, ChangeListener, FocusListener, MouseListener {
    /**
     * The tabbed pane that TabManager encapsulates here.
     */
    protected JTabbedPane m_tabPane = new JTabbedPane();

    /**
     * The number of tabs that can be created.
     */
    protected int m_iNumTabs = 0;

    /**
     * Collection of ChangeListener's that listened on TabManager.
     */
    protected Vector m_vecListeners = new Vector();

    /**
     * Property key prefix.
     */
    protected String m_strPropPrefix = null;

    /**
     * The factory that will create the IComponent objects.
     */
    protected IFactory m_Factory = null;

    /**
     * Map of the tab components to the IComponent objects that own them.
     */
    protected HashMap m_hashComponents = new HashMap();

    /**
     * Constant configuration string for saved tab names.
     */
    protected static final String CONSOLE_SAVED = new String("console.saved");

    /**
     * Creates a new tab based component manager.
     *
     * @param iTabs The number of tabs to allow the user to create.  Must be greater than 0.
     */
    public TabManager(int iTabs) {
        if (iTabs <= 0) {
            throw new IllegalArgumentException("Must specify number of tabs greater than 0.");
        }

        // The field is initialised at declaration, so this can only fire if that initialiser
        // changes.
        if (m_tabPane == null) {
            throw new InternalError("Tabbed Pane member variable is null.");
        }

        m_iNumTabs = iTabs;

        // Registering itself on the pane is what keeps keyboard focus on the selected tab's
        // component after selection changes or when the pane gains focus.
        m_tabPane.addChangeListener(this);
        m_tabPane.addFocusListener(this);
        m_tabPane.addMouseListener(this);
    }

    /**
     * Returns the actual component we encapsulate... Also the topmost parent of all tabbed components.
     * 
     * @return Component JTabbedPane component we encapsulate.
     */
    public Component getComponent() {
        return m_tabPane;
    }

    /**
     * Adds a change listener, such as a status bar, so it can take action and change state
     * based on tabs being created or deleted.
     *
     * @param l The ChangeListener to add.  Must not be null.
     */
    public void addChangeListener(ChangeListener l) {
        if (l == null) {
            throw new IllegalArgumentException("Cannot pass in null listener.");
        }

        m_vecListeners.add(l);
    }

    /**
     * Removes a change listener so we no longer call it when tabs are in flux.
     *
     * @param l The ChangeListener to remove.  Must not be null.
     */
    public void removeChangeListener(ChangeListener l) {
        if (l == null) {
            throw new IllegalArgumentException("Cannot pass in null listener.");
        }

        m_vecListeners.remove(l);
    }

    /**
     * Fire off a state changed event when we create/destroy tabs.
     */
    protected  void fireChange() {
        ChangeListener l = null;
        ChangeEvent evt = new ChangeEvent(this);

        // Listeners are called in the order added; one that throws stops the rest from being
        // notified.
        for (int iIndex = 0; iIndex < m_vecListeners.size(); iIndex++) {
            l = (ChangeListener) m_vecListeners.elementAt(iIndex);
            l.stateChanged(evt);
        }
    }

    /**
     * Sets the focus on the currently selected component based on the tab index.
     */
    protected void setCurrentComponentFocus() {
        Component component = null;

        if (getIndex() != -1) {
            component = m_tabPane.getComponentAt(getIndex());

            if (component != null) {
                component.requestFocus();
            }
        }
    }

    /**
     * Called when tabbed pane state changes.
     */
    public void stateChanged(ChangeEvent evt) {
        if (evt.getSource() == m_tabPane) {
            setCurrentComponentFocus();
        }
    }

    /**
     * Called when the tab pane gets focus.
     */
    public void focusGained(FocusEvent evt) {
        if (evt.getSource() == m_tabPane) {
            setCurrentComponentFocus();
        }
    }

    /**
     * Called when the tab pane loses focus.  Nothing to do here.
     */
    public void focusLost(FocusEvent evt) {

    }

    /**
     * Called when the mouse is clicked.  Nothing to do here.
     */
    public void mouseClicked(MouseEvent evt) {
        
    }

    public void mousePressed(MouseEvent evt) {

    }

    /**
     * Closes the current tab when the mouse is released over its close icon.
     */
    public void mouseReleased(MouseEvent evt) {
        // Assumes every tab icon is a HitTestIcon, which holds for tabs created by add; with no
        // selected tab there is no icon to hit.
        if ((getIndex() != -1) && ((HitTestIcon) m_tabPane.getIconAt(getIndex())).isWithinIcon(evt.getX(), evt.getY())) {
            close(true);
        }
    }

    public void mouseEntered(MouseEvent evt) {

    }

    public void mouseExited(MouseEvent evt) {
        
    }

    /**
     * Returns how many tabs total are allowed.
     *
     * @return int The total number of tabs allowed.
     */
    public int getMaxTabs() {
        return m_iNumTabs;
    }

    /**
     * Checks to see if the tab name already exists.
     *
     * @param strName
     * @return boolean If the tab already exists.
     */
    protected boolean nameExists(String strName) {
        return getIndex(strName) != -1;
    }

    /**
     * Checks to make sure the tab name is valid...
     * <p>
     * Currently must start with a letter and must not already exist.
     *
     * @param strName New tab name to check.
     * @return boolean If strName was a valid tab name.
     */
    public boolean isValidName(String strName) {
        if (strName == null) {
            return false;
        }

        if (nameExists(strName) == true) {
            return false;
        }

        if ((strName.length() == 0) || (Character.isLetter(strName.charAt(0)) == false)) {
            return false;
        }
    
        return true;
    }

    /**
     * Returns how many tabs are available.
     *
     * @return int The total number of tabs created.
     */
    public int getCount() {
        return m_tabPane.getTabCount();
    }

    /**
     * Sets the next tab in sequential order to be the selected one.
     * <p>
     * TabManager will wrap around when it hits the end of the number of available tabs.
     *
     * @return boolean If the operation succeeded.
     */
    public boolean next() {
        int iCurrent = getIndex();
        
        if (iCurrent != -1) {
            // Wrap Up...
            if (iCurrent + 1 < getCount()) {
                return setIndex(iCurrent + 1);
            } else {
                return setIndex(0);
            }
        }

        return false;
    }

    /**
     * Same as next, but does not wrap.
     *
     * @return boolean If the operation succeeded.
     */
    public boolean nextNoWrap() {
        // With no selection, -1 + 1 is 0, which is less than any positive count, but next then
        // returns false because the index is -1.
        if ((getIndex() + 1) < getCount()) {
            return next();
        }

        return false;
    }

    /**
     * Sets the previous tab in descending order as the selected one.
     * <p>
     * TabManager will wrap around when it hits the start of available tabs.
     *
     * @return boolean If the opeartion succeeded.
     */
    public boolean prev() {
        int iCurrent = getIndex();
        
        if (iCurrent != -1) {
            // Wrap down...
            if (iCurrent == 0) {
                return setIndex(getCount() - 1);
            } else {
                return setIndex(iCurrent - 1);
            }
        }

        return false;
    }

    /**
     * Same as prev, but does not wrap.
     *
     * @return boolean If the operation succeeded.
     */
    public boolean prevNoWrap() {
        // With no selection the index is -1, so prev is called and returns false.
        if (getIndex() != 0) {
            return prev();
        }

        return false;
    }

    /**
     * Sets the tab index to the tab number specified.
     * 
     * @param iIndex The index of the tab to select.
     * @return boolean If the selection changed.
     */
    public boolean setIndex(int iIndex) {
        if ((iIndex < 0) || (iIndex >= getCount())) {
            return false;
        }

        int iOldIndex = getIndex();

        // setSelectedIndex fires stateChanged, which moves focus to the newly selected component.
        m_tabPane.setSelectedIndex(iIndex);

        // only report success if the selection actually changed
        if (iOldIndex != getIndex()) {
            return true;
        }

        return false;
    }

    /**
     * Sets the tab to the one referenced by name.
     *
     * @param strName The name of the tab to set active.  Must not be null.
     * @return boolean If the tab was set successfully.
     */
    public boolean setIndex(String strName) {
        if (strName == null) {
            throw new IllegalArgumentException("Cannot pass in null name.");
        }
        
        return setIndex(getIndex(strName));
    }

    /**
     * Returns the currently selected tab's index.
     *
     * @return int The selected tab's index.
     */
    public int getIndex() {
        return m_tabPane.getSelectedIndex();
    }
    
    /**
     * Returns the index into the table of the tab specified by name.
     *
     * @param strName The name of the tab to get the index to.  Must not be null.
     * @return int The index of strName, or -1 if not found.
     */
    public int getIndex(String strName) {
        if (strName == null) {
            throw new IllegalArgumentException("Cannot pass in null name.");
        }

        // getName returns null only for out-of-range indexes, which this loop never produces, so
        // equals is not called on null.
        for (int iIndex = 0; iIndex < getCount(); iIndex++) {
            if (getName(iIndex).equals(strName) == true) {
                return iIndex;
            }
        }

        return -1;
    }
    
    /**
     * Returns the tab's name.
     *
     * @param iIndex The tab index to return the name for.
     * @return String The name of the tab requested, or null if non-existent.
     */
    public String getName(int iIndex) {
        String strName = null;
        
        try {
            strName = m_tabPane.getTitleAt(iIndex);
        } catch (Exception e) {
            strName = null;
        }

        return strName;
    }

    /**
     * Returns the currently selected tab's name. 
     *
     * @return String The currently selected tab's name.
     */
    public String getName() {
        String strName = null;
        
        try {
            strName = m_tabPane.getTitleAt(getIndex());
        } catch (Exception e) {
            strName = null;
        }

        return strName;
    }

    /**
     * Sets the tabs name at iIndex to be strNewName.
     * <p>
     * Will fail if iIndex is out of range, or strNewName
     * is not a valid name according to isValidName.
     *
     * @param iIndex The tab number to rename.
     * @param strNewName The new name to set the tab to.  Must not be null.
     * @return boolean True on success, false on fail.
     */
    public boolean setName(int iIndex, String strNewName) {
        if (strNewName == null) {
            throw new IllegalArgumentException("Cannot pass in null name.");
        }

        // A missing name or no selection arrives here as -1 and is rejected without an exception.
        if ((iIndex < 0) || (iIndex >= getCount())) {
            return false;
        }

        // Renaming a tab to its own current name fails, because nameExists finds it.
        if (isValidName(strNewName)) {
            try {
                m_tabPane.setTitleAt(iIndex, strNewName);
                return true;
            } catch (Exception e) {

            }
        }

        return false;
    }

    /**
     * Sets the active tab's name.
     * <p>
     * Will fail if there's no active tab, or strNewName
     * is not a valid name according to isValidName.
     *
     * @param strNewName The new name to set the tab to. 
     * @return boolean True on success, false on fail.
     */
    public boolean setName(String strNewName) {
        return setName(getIndex(), strNewName);
    }

    /**
     * Sets the tab's name with strOldName to strNewName.
     * <p>
     * Will fail if there's no tab named strOldName, or strNewName
     * is not a valid name according to isValidName.
     *
     * @param strOldName The name of the old tab to rename.
     * @param strNewName The new name to set the tab to.
     * @return boolean True on success, false on fail.
     */
    public boolean setName(String strOldName, String strNewName) {
        return setName(getIndex(strOldName), strNewName);
    }

    /**
     * Sets the factory class to be used to create new components after
     * which TabManager only handles doing its tab management based on those
     * components.
     *
     * @param factory The factory class to use for creating components when needed.  Must not be null.
     */
    public void setComponentFactory(IFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("Cannot pass in null factory.");
        }

        m_Factory = factory;
    }

    /**
     * Adds a new tab.
     *
     * @param strName The name of the new tab to add, must not be empty or null.
     * @return Object The object the factory created, or null if no tab was added.
     */
    public Object add(String strName) {
        if ((strName == null) || (strName.trim().length() == 0)) {
            throw new IllegalArgumentException("Cannot pass in null or empty name.");
        }

        Object obj = null;

        // With no factory, or once the tab limit is reached, nothing is created and null is
        // returned.
        if ((m_Factory != null) && (getCount() < getMaxTabs())) {
            if (isValidName(strName) == false) {
                return null;
            }
            
            obj = m_Factory.createNew();

            // A factory object that is not an IComponent is still returned, but no tab is added
            // and listeners are not notified.
            if (obj instanceof IComponent) {
                Component comp = ((IComponent) obj).getComponent();
                HitTestIcon icon = new HitTestIcon(ClassLoader.getSystemResource("images/close.gif"), "Close tab");

                // The map entry must exist before the tab does, because close looks the owner up
                // by the tab's component.
                m_hashComponents.put(comp, obj);

                m_tabPane.addTab(strName, icon, comp);

                ((IComponent) obj).init(strName);

                fireChange();
            }
        }

        return obj;
    }

    /**
     * Returns a new unique tab name.  For now just NewConsole##.
     *
     * @return String The new tab name it came up with, or null on failure.
     */
    public String getNewUniqueName() {
        String strName = null;

        // silly way to quickly search available names and avoid conflict
        for (int iIndex = 0; iIndex < (getCount() + 1); iIndex++) {
            strName = "NewConsole" + (iIndex + 1);

            if (isValidName(strName)) {
                return strName;
            }
        }

        return null;
    }

    /**
     * Saves the tab names, then closes all tabs.  Loops through the count of tabs and calls close. 
     * Really a helper method so an app can close all tabs w/out having to
     * worry about call close too many times, or right number of 
     * times.  Doesn't use confirmation dialog or anything, just immediately
     * kills them all.
     */
    public void closeAll() {
        // Names are saved before closing, because afterwards there are no tabs left to record.
        saveTabs();
        
        // Closing runs from the last index down, so removing a tab never shifts the indexes still
        // to be visited.
        for (int iIndex = (getCount() - 1); iIndex >= 0; iIndex--) {
            close(true, iIndex);
        }
    }

    /**
     * Closes the current tab.  Unless forced, the last remaining tab
     * will not be closed.
     *
     * @param bForce If the close should be forced w/o confirmation.
     * @return boolean If the close succeeded.
     */
    public boolean close(boolean bForce) {
        return close(bForce, getIndex());
    }

    
    /**
     * Attempts to close the named tab.  Unless forced, the last remaining tab
     * will not be closed.
     *
     * @param strName The tab to close, must not be null.
     * @param bForce If the close should be forced w/o confirmation.
     * @return boolean If the close succeeded.
     */
    public boolean close(boolean bForce, String strName) {
        return close(bForce, getIndex(strName));
    }

    /**
     * Attempts to close the tab at iIndex.  Unless forced, the last remaining tab
     * will not be closed.
     *
     * @param iIndex The tab index to close.
     * @param bForce If the close should be forced w/o confirmation.
     * @return boolean If the close succeeded.
     */
    public boolean close(boolean bForce, int iIndex) {
        int iOldCount = getCount();

        // Without force the last tab stays open; with force even the last one is removed.
        if ((bForce == false) && (iOldCount == 1)) {
            return false;
        } else {
            if ((iIndex < 0) || (iIndex >= getCount())) {
                return false;
            }

            if (getIndex() == iIndex) {
                // Selecting the previous tab first means removing the current one leaves its left
                // neighbour selected; at index 0 nothing moves.
                prevNoWrap();
            }

            // The owner's close is given the name before the tab and its title are removed.
            Component comp = m_tabPane.getComponent(iIndex);

            ((IComponent) m_hashComponents.remove(comp)).close(getName(iIndex));

            m_tabPane.removeTabAt(iIndex);

            m_tabPane.requestFocus();

            fireChange();
        }

        // success only if a tab was actually removed
        if (iOldCount == getCount()) {
            return false;
        }

        return true;
    }

    /**
     * Initializes the tab manager.  Only checks that a name was given.
     *
     * @param strName The name to set this tab to.  Must not be null.
     * @return boolean If initialization succeeded.
     */
    public boolean init(String strName) {
        if (strName == null) {
            throw new IllegalArgumentException("Cannot pass in null name.");
        }

        return true;
    }

    /**
     * Loads any previous environment for the tabs.
     */
    public void loadTabs() {
        String strName = null;

        // Saved keys are read as console.saved0, console.saved1 and so on until the first gap;
        // names after a gap are ignored.
        for (int iIndex = 0; ; iIndex++) {
            strName = Config.getProperty(CONSOLE_SAVED + iIndex);

            if (strName != null) {
                // Saved names that are now invalid, duplicated, or beyond the tab limit are
                // silently skipped, because add returns null for them.
                add(strName);
            } else {
                // On a first run with nothing saved, one tab with a generated name is created so
                // the pane is never empty.
                if (iIndex == 0) {
                    add(getNewUniqueName());
                }
                
                break;
            }
        }
    }
    
    /**
     * Saves any previous environment for the tab manager.
     */
    public void saveTabs() {
        // clear the old ones...
        Config.removeProperties(CONSOLE_SAVED);

        // save the new ones...
        for (int iIndex = 0; iIndex < getCount(); iIndex++) {
            // Keys are numbered by tab position, matching the order loadTabs reads them back.
            Config.setProperty(CONSOLE_SAVED + iIndex, getName(iIndex));
        }
    }
    
    /**
     * Closes the named tab, forcing the close.
     *
     * @param strName The name of the tab to close.  Must not be null.
     * @return boolean If the close succeeded.
     */
    public boolean close(String strName) {
        if (strName == null) {
            throw new IllegalArgumentException("Cannot pass in null name.");
        }

        return close(true, getIndex(strName));
    }
}
