/*
 * Calls the dialog makes on its presenter: setView when the dialog is created, and confirm when
 * the confirm button is tapped.
 */
package com.jalsaza.enduser.profile.pin;

public interface DisablePinProtectionDialogPresenter {
    void confirm();

    void setView();
}
