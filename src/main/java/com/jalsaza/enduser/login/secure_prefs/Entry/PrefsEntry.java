/*
 * Immutable base of the typed entries; the subclasses only fix T, and nothing here rejects a null
 * key or value.
 */
package com.jalsaza.enduser.login.secure_prefs.Entry;

/**
 * A typed value under its key, before encryption or after decryption.
 */
public abstract class PrefsEntry<T> {
    private final String key;
    private final T value;

    protected PrefsEntry(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
