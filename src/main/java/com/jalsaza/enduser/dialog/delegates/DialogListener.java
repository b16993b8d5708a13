/*
 * Adds a negative-choice callback to the positive one, plus a nested callback for dismissal.
 */
package com.jalsaza.enduser.dialog.delegates;

public interface DialogListener extends PositiveDialogListener {
    void onClickNegative();

    interface DismissListener {
        void onDismissed();
    }
}
