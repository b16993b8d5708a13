/*
 * This contract converts a typed preference entry to its stored encrypted form and back.
 */
package com.jalsaza.enduser.login.secure_prefs.Provider;

import com.jalsaza.enduser.login.secure_prefs.Entry.EncryptedEntry;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsEntry;

public interface PrefsSecurity {
    EncryptedEntry encryptEntry(PrefsEntry entry);

    PrefsEntry decryptEntry(EncryptedEntry entry);
}
