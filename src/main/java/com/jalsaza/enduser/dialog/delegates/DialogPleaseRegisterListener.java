/*
 * Extends the positive and negative dialog callbacks with one for continuing as an unknown user.
 */
package com.jalsaza.enduser.dialog.delegates;

public interface DialogPleaseRegisterListener extends DialogListener {
    void onClickContinueAsUnknownUser();
}
