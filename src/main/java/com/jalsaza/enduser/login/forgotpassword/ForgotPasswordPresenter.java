/*
 * Operations the forgot-password screen calls on its presenter: submit the reset, check an email,
 * and end pending work on teardown.
 */
package com.jalsaza.enduser.login.forgotpassword;

public interface ForgotPasswordPresenter {

    void resetPassword();

    boolean validateEmail(String identification);

    void onDestroy();

}
