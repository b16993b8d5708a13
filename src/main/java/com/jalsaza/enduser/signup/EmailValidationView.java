/*
 * Operations a presenter calls to read the entered verification code and update the screen.
 */
package com.jalsaza.enduser.signup;

public interface EmailValidationView {
    void setView();

    String getVerificationCode();

    void successfulVerification();

    void showError(int error);

    void clearError();

    void showProgressAnimation(boolean show);
}
