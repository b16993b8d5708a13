/*
 * Lookup contract that returns a component instance typed by the requested class.
 */
package com.jalsaza.enduser;

public interface ComponentProvider
{
    <T> T component(Class<T> clazz);
    boolean isSupported(Class componentInterface);
}
