/*
 * Declares a single no-argument callback, onFragmentResurrectedFromBackStack, with no result.
 */
package com.jalsaza.enduser;

public interface FragmentBackStackResurrectionDelegate {
    void onFragmentResurrectedFromBackStack();
}
