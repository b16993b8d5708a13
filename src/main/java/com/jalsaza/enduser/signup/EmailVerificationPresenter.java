/*
 * Steps a verification screen calls to reset, validate, submit and tear down.
 */
package com.jalsaza.enduser.signup;

public interface EmailVerificationPresenter {
    void setView();

    void verifyCode();

    void onDestroy();

    boolean validateVerificationCode();
}
