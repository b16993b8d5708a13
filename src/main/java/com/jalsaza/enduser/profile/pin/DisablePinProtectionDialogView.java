/*
 * Operations the presenter uses to read the entered PIN and update the dialog: showing and
 * clearing errors, closing, and navigating to login.
 */
package com.jalsaza.enduser.profile.pin;

import androidx.annotation.StringRes;

public interface DisablePinProtectionDialogView {
    String getPinNumber();

    void showErrorForWrongPin(int remainingTries);

    void showPinError(@StringRes int message);

    void showPinError(String message);

    void clearPinError();

    void close();

    void navigateToLoginPage();
}
