/*
 * All typed getters share one decrypting lookup and then go through text: each converts the
 * decrypted value with toString and parses it with the boxed type's valueOf, so a stored value
 * must survive that round trip. Both create and setStorageService must run before put or get does
 * anything.
 */
package com.jalsaza.enduser.login.secure_prefs;

import android.content.Context;

import com.jalsaza.enduser.login.secure_prefs.Entry.EncryptedEntry;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsEntry;
import com.jalsaza.enduser.login.secure_prefs.Provider.PrefsGuard;
import com.jalsaza.enduser.login.secure_prefs.Provider.PrefsSecurity;
import com.jalsaza.enduser.login.secure_prefs.Storage.NlsStorageService;

import java.io.Serializable;

/**
 * Passes each entry through the PrefsSecurity on its way to and from the storage service. Until a
 * storage service is set, puts return false and gets return null.
 */
class PrefsFactory {

    private PrefsSecurity security;
    private NlsStorageService storageService;

    /**
     * Installs a PrefsGuard as the security; before this, puts fail and gets return null, as with
     * no storage service.
     */
    void create(Context context) {
        security = new PrefsGuard();
    }

    void setStorageService(NlsStorageService storageService) {
        this.storageService = storageService;
    }

    /**
     * Returns true once the encrypted entry is handed to the storage service; whether the service
     * saved it is not reported.
     */
    boolean put(PrefsEntry entry) {
        if (security == null || storageService == null) {
            return false;
        }
        storageService.onSaveRequest(security.encryptEntry(entry));
        return true;
    }

    /**
     * The decrypted value, or null when the key is absent.
     */
    private Object get(String key) {
        if (security == null || storageService == null) {
            return null;
        }
        EncryptedEntry encryptedEntry = storageService.onGetRequest(key);
        // A key the storage service does not have yields null rather than an exception.
        if (encryptedEntry == null) {
            return null;
        }
        return security.decryptEntry(encryptedEntry).getValue();
    }

    String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    /**
     * Boolean.valueOf never throws: any text other than "true", ignoring case, gives false.
     */
    Boolean getBoolean(String key) {
        String value = getString(key);
        return value == null ? null : Boolean.valueOf(value);
    }

    /**
     * Text that is not a number, for example "abc", throws NumberFormatException.
     */
    Float getFloat(String key) {
        String value = getString(key);
        return value == null ? null : Float.valueOf(value);
    }

    /**
     * Integer.valueOf rejects decimals, so a value stored as Float 1.5 has the text "1.5" and
     * throws NumberFormatException here.
     */
    Integer getInt(String key) {
        String value = getString(key);
        return value == null ? null : Integer.valueOf(value);
    }

    /**
     * Text beyond Long's range, or with a decimal point, throws NumberFormatException.
     */
    Long getLong(String key) {
        String value = getString(key);
        return value == null ? null : Long.valueOf(value);
    }

    /**
     * Skips the text step and casts the decrypted value directly; a value that is not Serializable
     * throws ClassCastException.
     */
    Serializable getSerializable(String key) {
        return (Serializable) get(key);
    }
}
