/*
 * Two callbacks that report whether the entered PIN was accepted or rejected.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging;

public interface ConfirmPinDelegate {

    void pinOk();
    void pinNotOk();
}
