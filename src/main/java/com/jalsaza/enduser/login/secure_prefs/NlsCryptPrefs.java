/*
 * A single-constant enum gives the app one shared preferences facade, and that facade forwards
 * each call to a PrefsFactory it owns. start passes a Context to the factory's create method.
 * setStorageService hands a non-null storage implementation to the factory. The typed getters
 * return boxed values, so a caller may get null rather than a primitive default. Each put wraps
 * the key and value in the matching Entry type and returns the factory's boolean result.
 */
package com.jalsaza.enduser.login.secure_prefs;

import android.content.Context;
import android.util.Log;

import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsBoolean;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsFloat;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsInteger;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsLong;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsSerializable;
import com.jalsaza.enduser.login.secure_prefs.Entry.PrefsString;
import com.jalsaza.enduser.login.secure_prefs.Storage.NlsStorageService;

import java.io.Serializable;

public enum NlsCryptPrefs {
    Service;

    /**
     * This is one factory instance, shared by every caller of Service.
     */
    private final PrefsFactory prefsFactory = new PrefsFactory();

    public void start(Context context) {
        prefsFactory.create(context);
    }

    public void setStorageService(NlsStorageService storageService) {
        // A null service is logged and ignored, so the factory keeps whatever storage service it
        // already has.
        if(storageService == null) {
            Log.e("NlsCryptPrefs",  "Storage service provided is null");
            return;
        }
        prefsFactory.setStorageService(storageService);
    }

    public Boolean getBoolean(String key) {
        return prefsFactory.getBoolean(key);
    }

    public Float getFloat(String key) {
        return prefsFactory.getFloat(key);
    }

    public Integer getInt(String key) {
        return prefsFactory.getInt(key);
    }

    public Long getLong(String key) {
        return prefsFactory.getLong(key);
    }

    public String getString(String key) {
        return prefsFactory.getString(key);
    }

    public Serializable getSerializable(String key) {
        return prefsFactory.getSerializable(key);
    }

    public boolean put(String key, Boolean value) {
        return prefsFactory.put(new PrefsBoolean(key, value));
    }

    public boolean put(String key, Float value) {
        return prefsFactory.put(new PrefsFloat(key, value));
    }

    public boolean put(String key, Integer value) {
        return prefsFactory.put(new PrefsInteger(key, value));
    }

    public boolean put(String key, Long value) {
        return prefsFactory.put(new PrefsLong(key, value));
    }

    public boolean put(String key, String value) {
        return prefsFactory.put(new PrefsString(key, value));
    }

    /**
     * String and the boxed number types are also Serializable, but Java picks the more specific
     * overload: put("k", "v") creates a PrefsString, not a PrefsSerializable.
     */
    public boolean put(String key, Serializable value) {
        return prefsFactory.put(new PrefsSerializable(key, value));
    }
}
