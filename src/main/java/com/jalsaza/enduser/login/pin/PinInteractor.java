/*
 * Operations on stored account state: saving a new PIN and marking the user logged in.
 */
package com.jalsaza.enduser.login.pin;

public interface PinInteractor {

    void setPin(String pin);

    void login();

}
