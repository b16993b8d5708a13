/*
 * An EventObject carrying the name and new value of one account property for
 * AccountPropertyListener.
 */
package com.jalsaza.enduser.login;

import java.util.EventObject;

/**
 * One changed account property: its name and new value (the old value is not kept).
 */
public class AccountPropertyChangeEvent extends EventObject {
    private final String propertyName;
    private final Object newValue;

    /**
     * source must not be null, since EventObject rejects a null source with
     * IllegalArgumentException.
     */
    public AccountPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        super(source);
        this.propertyName = propertyName;
        this.newValue = newValue;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Object getNewValue() {
        return newValue;
    }
}
