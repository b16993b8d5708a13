/*
 * View contract for the PIN dialog. It adds title, text-watching, button, focus and close
 * operations to ConfirmView.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import com.jalsaza.enduser.purchase.ConfirmView;

public interface ConfirmPinView extends ConfirmView {
    void setTitle(String title);
    void addEditPinChangeListener();
    void enableConfirmButton(boolean value);
    void addFocusToPinField();
    void close();
}
