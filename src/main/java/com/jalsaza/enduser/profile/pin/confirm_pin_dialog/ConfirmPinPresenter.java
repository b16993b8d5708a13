/*
 * Actions the PIN dialog fragment forwards to its presenter: setup, typing, confirm and cancel.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

public interface ConfirmPinPresenter {
    void setView();
    void enableConfirmButton(CharSequence s);
    void confirm();
    void cancel();
}
