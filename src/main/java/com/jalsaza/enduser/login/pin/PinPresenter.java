/*
 * Validates the entered PIN pair and stores the PIN when it is valid.
 */
package com.jalsaza.enduser.login.pin;

public interface PinPresenter {

    void setPin();

}
