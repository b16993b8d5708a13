/*
 * Callbacks the login presenter drives; showErrorDialog takes string resource ids, and
 * disableTouch is toggled together with showProgressAnimation.
 */
package com.jalsaza.enduser.login;

/**
 * What the login presenter asks of the login screen.
 */
public interface LoginView {
    void showProgressAnimation(boolean value);

    void loginIsSuccessful();

    void doEnterAsUnknownPlayer();

    void navigateToPinSetupFragment();

    void navigateToSignUpScreen();

    void navigateToForgotPassword();

    void showErrorDialog(int title, int description);

    void disableTouch(boolean doDisable);
}
