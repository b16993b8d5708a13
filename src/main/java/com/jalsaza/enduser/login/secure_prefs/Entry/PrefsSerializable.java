/*
 * Serializable entry; PrefsFactory.getSerializable casts the decrypted value back without going
 * through text.
 */
package com.jalsaza.enduser.login.secure_prefs.Entry;

import java.io.Serializable;

public class PrefsSerializable extends PrefsEntry<Serializable> {
    public PrefsSerializable(String key, Serializable value) {
        super(key, value);
    }
}
