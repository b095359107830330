package com.obritix.utils;

import java.awt.Component;

/**
 * Something that shows itself as one component and is told when it is opened and closed under a
 * name, such as a tab.
 */
public interface IComponent {
    /**
     * Returns the component that displays this object.
     */
    Component getComponent();

    /**
     * Called once the object is opened under strName.
     */
    boolean init(String strName);

    /**
     * Called before the object named strName is closed.
     */
    boolean close(String strName);
}
