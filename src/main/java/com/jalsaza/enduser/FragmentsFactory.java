/*
 * Singleton that creates a fragment by class name through reflection and attaches the given Bundle
 * when it is non-null.
 */
package com.jalsaza.enduser;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class FragmentsFactory {
    private static final String TAG = "FragmentsFactory";

    private FragmentsFactory() {
    }

    private static FragmentsFactory ourInstance = new FragmentsFactory();

    public static FragmentsFactory getInstance() {
        return ourInstance;
    }

    @Nullable
    public Fragment getFragment(String fragmentName, Bundle bundle) {
        try {
            // Requires a public no-argument constructor. Any failure to load, create or cast is
            // logged and returns null, so callers must check for null.
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            return fragment;
        } catch (Exception e) {
            Logger.d(TAG, "ERROR:", e);
            return null;
        }
    }


}
