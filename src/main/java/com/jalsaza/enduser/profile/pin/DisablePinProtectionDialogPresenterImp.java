/*
 * Checks the PIN typed in the dialog against the account's stored PIN and updates the account
 * through NLSPreference. A match turns PIN protection off and resets the attempt counter to 3. A
 * miss uses up one attempt. The miss that brings the count to 0 logs the user out, deletes the PIN
 * and sends the view to login.
 */
package com.jalsaza.enduser.profile.pin;

import android.text.TextUtils;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.NLSPreference;

public class DisablePinProtectionDialogPresenterImp implements DisablePinProtectionDialogPresenter {


    private DisablePinProtectionDialogView view;
    private NLSPreference account;

    public DisablePinProtectionDialogPresenterImp(DisablePinProtectionDialogView view, NLSPreference account) {
        this.view = view;
        this.account = account;
    }

    @Override
    public void confirm() {
        String pinText = view.getPinNumber();

        // PIN input validation & feedback
        if (TextUtils.isEmpty(pinText) || "property_empty".equals(pinText)) {
            view.showPinError(R.string.empty_field_error);
        } else if (account.getPin().equals(pinText)) {
            account.enablePin(false);
            account.setPinRemainingAttempts(3);
            view.close();
        } else {
            // wrong PIN: one attempt fewer left, log out when none remain
            int remainingTries = account.getPinRemainingAttempts() - 1;

            // Example: with 1 attempt stored, a wrong PIN gives 0 and ends the session. With 3
            // stored, it gives 2, which is saved and shown.
            if (remainingTries == 0) {
                account.setLoggedIn(false);
                account.deletePin();
                view.navigateToLoginPage();
            } else {
                account.setPinRemainingAttempts(remainingTries);
                view.showErrorForWrongPin(remainingTries);
            }
        }
    }

    @Override
    public void setView() {
        view.clearPinError();
    }

}
