/*
 * Moves the refresh token, access token, user id and PIN from an older SecurePreferences file into
 * the new NLSPreference, then wipes the old file. Each value that is not empty is written through
 * its NLSPreference setter, and its key is queued for removal. If at least one value moved, the
 * old store is cleared and committed once. If none moved, nothing is written and the old file is
 * left as it was.
 */
package com.jalsaza.enduser.login.secure_prefs;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.login.NLSPreference;
import com.securepreferences.SecurePreferences;

public class PrefsMigrationUtil {

    /**
     * Migrates previous version of sensitive data to this version
     * @param application application context
     * @param pref new version preferences manager
     */
    public static void doMigration(Application application, NLSPreference pref) {

        Logger.d("PrefsMigrationUtil", "############# Sensitive data migration routine started #############");

        boolean hasMigrated = false;

        // The password and file name select which encrypted file is opened and read.
        SharedPreferences oldSecPrefs = new SecurePreferences(application.getApplicationContext(), "<SECURE_PREFS_PASSWORD>", "lcat_prefs.xml");
        final SharedPreferences.Editor editor = oldSecPrefs.edit();

        // The default is an empty string, so a missing key and a stored empty value are treated
        // the same way and skipped.
        String refreshToken = oldSecPrefs.getString("PROPERTY_R_TOKEN", "");
        String accessToken = oldSecPrefs.getString("PROPERTY_A_TOKEN", "");
        String userId = oldSecPrefs.getString("PROPERTY_USER_ID", "");

        String PIN = oldSecPrefs.getString("property_pin", "");

        if (!TextUtils.isEmpty(refreshToken)) {
            pref.setRefreshToken(refreshToken);
            editor.remove("PROPERTY_R_TOKEN");
            hasMigrated = true;
            Logger.d("PrefsMigrationUtil", "############# REFRESH TOKEN migrated #############");
        }

        if (!TextUtils.isEmpty(accessToken)) {
            pref.setToken(accessToken);
            editor.remove("PROPERTY_A_TOKEN");
            hasMigrated = true;
            Logger.d("PrefsMigrationUtil", "############# ACCESS TOKEN migrated #############");
        }

        if (!TextUtils.isEmpty(userId)) {
            pref.setUserID(userId);
            editor.remove("PROPERTY_USER_ID");
            hasMigrated = true;
            Logger.d("PrefsMigrationUtil", "############# USER ID migrated #############");
        }

        if (!TextUtils.isEmpty(PIN)) {
            pref.setPin(PIN);
            editor.remove("property_pin");
            hasMigrated = true;
            Logger.d("PrefsMigrationUtil", "############# PIN migrated #############");
        }

        // The flag stays false only when all four reads were empty, and then no edit is committed.
        if (hasMigrated) {
            // clear() drops every key in the old file, including keys this routine never reads,
            // not just the four removed above.
            editor.clear();
            editor.commit();
            Logger.d("PrefsMigrationUtil", "############# Migration successfully completed #############");
        } else {
            Logger.d("PrefsMigrationUtil", "############# Nothing to migrate #############");
        }


    }

}
