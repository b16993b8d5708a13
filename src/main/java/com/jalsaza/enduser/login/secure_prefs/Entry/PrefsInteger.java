/*
 * Integer entry; PrefsFactory.getInt parses its string form back with Integer.valueOf.
 */
package com.jalsaza.enduser.login.secure_prefs.Entry;

public class PrefsInteger extends PrefsEntry<Integer> {
    public PrefsInteger(String key, Integer value) {
        super(key, value);
    }
}
