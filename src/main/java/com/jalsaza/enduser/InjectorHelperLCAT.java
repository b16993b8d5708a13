/*
 * Passes a fragment to Utils.getComponentActivity and returns its result through one private
 * static helper.
 */
package com.jalsaza.enduser;

import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.utils.Utils;

public class InjectorHelperLCAT {
    private static ComponentActivity getComponentActivity(Fragment fragment) {
        return Utils.getComponentActivity(fragment);
    }
}
