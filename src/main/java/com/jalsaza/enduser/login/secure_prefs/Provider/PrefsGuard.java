/*
 * A pass-through PrefsSecurity: no transformation is applied. encryptEntry stores String.valueOf
 * of the value, and decryptEntry returns that text as a PrefsString. An Integer 5 therefore comes
 * back as the string "5".
 */
package com.jalsaza.enduser.login.secure_prefs.Provider;

import com.jalsaza.enduser.login.secure_prefs.Entry.EncryptedEntry;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsEntry;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsString;

public class PrefsGuard implements PrefsSecurity{

    public PrefsGuard() {
    }

    @Override
    public EncryptedEntry encryptEntry(PrefsEntry entry) {
        return new EncryptedEntry(entry.getKey(), String.valueOf(entry.getValue()));
    }

    @Override
    public PrefsEntry decryptEntry(EncryptedEntry entry) {
        return new PrefsString(entry.getKey(), entry.getEncryptedValue());
    }
}
