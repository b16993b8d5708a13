/*
 * Persists encrypted entries as string values in one private SharedPreferences file, keyed by the
 * entry key, and sends every save and read straight to that file.
 */
package com.jalsaza.enduser.login.secure_prefs.Storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalsaza.enduser.login.secure_prefs.Entry.EncryptedEntry;

/**
 * Keeps encrypted entries in a private SharedPreferences file of the given name.
 */
public class NlsSharedPreferencesService extends NlsStorageService {

    private final SharedPreferences preferences;

    public NlsSharedPreferencesService(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void onSaveRequest(EncryptedEntry encryptedEntry) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read made right after a save already sees the new value.
        preferences.edit().putString(encryptedEntry.getKey(), encryptedEntry.getEncryptedValue()).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    @Override
    public EncryptedEntry onGetRequest(String entryKey) {
        if (!preferences.contains(entryKey)) {
            return null;
        }
        return new EncryptedEntry(entryKey, preferences.getString(entryKey, null));
    }
}
