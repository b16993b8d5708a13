/*
 * Long entry; PrefsFactory.getLong parses its string form back with Long.valueOf.
 */
package com.jalsaza.enduser.login.secure_prefs.Entry;

public class PrefsLong extends PrefsEntry<Long> {
    public PrefsLong(String key, Long value) {
        super(key, value);
    }
}
