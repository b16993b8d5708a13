/*
 * Actions the main screen's presenter offers, from session and root checks to wallet balance,
 * drawer and logout handling.
 */
package com.jalsaza.enduser.mainactivity;

public interface MainActivityPresenter {
    /**
     * Asks the server whether the stored session is still valid; an expired one goes through the
     * ErrorHandler to the login screen.
     */
    void checkSession();

    /**
     * Shows the root notice when the device looks rooted and the notice is still enabled.
     */
    void checkForRootAccess();

    void sendAnalytics();

    void updateWalletBalanceStateInMenu();

    void onDrawerClosed();

    void logout();

    /**
     * Ends any requests the presenter still has running.
     */
    void onDestroy();
}
