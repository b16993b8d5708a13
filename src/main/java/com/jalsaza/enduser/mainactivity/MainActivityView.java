/*
 * Callbacks the presenter uses to change the main screen: logout, the root notice, the balance
 * display and its loader.
 */
package com.jalsaza.enduser.mainactivity;

/**
 * What the main activity presenter asks of ActivityMain.
 */
public interface MainActivityView {
    void onLoggedOutSuccess();

    void showDisclaimerNoticeDialog();

    void updateBalance(double wallet);

    void clearBalance();

    void showWalletBalanceLoader(boolean show);
}
