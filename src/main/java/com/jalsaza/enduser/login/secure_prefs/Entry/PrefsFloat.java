/*
 * Float entry; PrefsFactory.getFloat parses its string form back with Float.valueOf.
 */
package com.jalsaza.enduser.login.secure_prefs.Entry;

public class PrefsFloat extends PrefsEntry<Float> {
    public PrefsFloat(String key, Float value) {
        super(key, value);
    }
}
