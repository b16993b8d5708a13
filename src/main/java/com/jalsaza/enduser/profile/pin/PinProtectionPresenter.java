/*
 * Presenter for the PIN settings switch. setView and onDestroy mark the start and end of its time
 * as an account listener.
 */
package com.jalsaza.enduser.profile.pin;

public interface PinProtectionPresenter {

    void setView();

    void onDestroy();

    void enablePinProtection(boolean enable);

}
