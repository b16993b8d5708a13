/*
 * Callback for a dialog's positive choice, extended by the other dialog listeners.
 */
package com.jalsaza.enduser.dialog.delegates;

public interface PositiveDialogListener {
    void onClickPositive();
}
