/*
 * Abstract contract for saving an EncryptedEntry and later looking one up again by its string key.
 */
package com.jalsaza.enduser.login.secure_prefs.Storage;

import com.jalsaza.enduser.login.secure_prefs.Entry.EncryptedEntry;

public abstract class NlsStorageService {

    public abstract void onSaveRequest(EncryptedEntry encryptedEntry);

    public abstract EncryptedEntry onGetRequest(String entryKey);

}
