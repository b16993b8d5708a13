/*
 * Boolean entry; PrefsFactory.getBoolean reads it back by parsing its string form.
 */
package com.jalsaza.enduser.login.secure_prefs.Entry;

public class PrefsBoolean extends PrefsEntry<Boolean> {
    public PrefsBoolean(String key, Boolean value) {
        super(key, value);
    }
}
