/*
 * An immutable key with its stored text, returned by the storage service's onGetRequest for
 * PrefsFactory to decrypt.
 */
package com.jalsaza.enduser.login.secure_prefs.Entry;

/**
 * A key with its value in the stored (encrypted) text form.
 */
public class EncryptedEntry {
    private final String key;
    private final String encryptedValue;

    public EncryptedEntry(String key, String encryptedValue) {
        this.key = key;
        this.encryptedValue = encryptedValue;
    }

    public String getKey() {
        return key;
    }

    public String getEncryptedValue() {
        return encryptedValue;
    }
}
