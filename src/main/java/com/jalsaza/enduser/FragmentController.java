package com.jalsaza.enduser;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the hosting Activity. ErrorHandlerImp casts its Context to this type and
 * navigates through it.
 */
public interface FragmentController {
    /**
     * Navigate to other screen. Send any needed parameters as {@link FragmentAction}.
     *
     * @param action The action that should be performed.
     * @see FragmentAction
     */
    void navigateTo(FragmentAction action);

    /**
     * Close the current fragment
     *
     * @param whichFragment the fragment to be closed
     */
    void closeFragment(Fragment whichFragment);

    void showToolbar(boolean show);

    void setNavigationImage(int icon);

    void setNavigationTitle(String title);

    DialogManager getDialogManager();

    void requestPermission(PermissionRequest request);


    void setDrawerLockMode(int modeUnlocked);
}
