/*
 * Screen contract the PIN presenter drives: it reads both entries, shows or clears field errors,
 * and reports success.
 */
package com.jalsaza.enduser.login.pin;

public interface PinView {

    void showProgressAnimation(boolean bShow);

    String getPin();

    String getConfirmedPin();

    void setPinError(int resString);

    void setPinConfirmError(int resString);

    void clearErrorFields();

    void pinSetSuccessful();
}
