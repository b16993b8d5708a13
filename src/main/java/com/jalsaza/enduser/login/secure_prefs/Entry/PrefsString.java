/*
 * String entry; PrefsFactory.getString returns the decrypted value's toString().
 */
package com.jalsaza.enduser.login.secure_prefs.Entry;

public class PrefsString extends PrefsEntry<String> {
    public PrefsString(String key, String value) {
        super(key, value);
    }
}
