package com.obritix.utils;

/**
 * Creates the objects a manager hands out, such as the component of each new tab.
 */
public interface IFactory {
    /**
     * Returns a newly created object.
     */
    Object createNew();
}
