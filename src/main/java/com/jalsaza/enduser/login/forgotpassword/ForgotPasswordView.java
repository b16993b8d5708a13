/*
 * Operations the presenter uses on the screen: read the typed email, show or clear its error,
 * toggle progress, show the confirmation dialog and navigate back.
 */
package com.jalsaza.enduser.login.forgotpassword;

public interface ForgotPasswordView {
    String getIdentification();

    void setErrorIdentification(String error);

    void clearErrorField();

    void goBack();

    void showConfirmationDialog(int titleResId, int messageResId);

    void showProgressAnimation(boolean b);
}
