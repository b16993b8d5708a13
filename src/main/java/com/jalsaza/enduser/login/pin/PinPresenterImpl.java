/*
 * Checks the two PIN entries read from the view and, only when every check passes, stores the PIN
 * through the interactor and reports success.
 */
package com.jalsaza.enduser.login.pin;

import android.text.TextUtils;

import com.jalsaza.enduser.R;

public class PinPresenterImpl implements PinPresenter {

    private PinInteractor pinInteractor;
    private PinView view;

    PinPresenterImpl(PinInteractor pinInteractor, PinView view) {
        this.pinInteractor = pinInteractor;
        this.view = view;
    }


    @Override
    public void setPin() {
        // Old errors are cleared first, and each check returns on failure, so at most one message
        // shows. For example, pin "12" gets the length error, and "1234" confirmed as "1243" gets
        // the mismatch error.
        view.clearErrorFields();
        String pin = view.getPin();
        String confirmedPin = view.getConfirmedPin();

        if (TextUtils.isEmpty(pin)) {
            view.setPinError(R.string.empty_field_error);
            return;
        }

        // Only a minimum of 4 characters is enforced; there is no maximum and no digit check.
        if (pin.length() < 4) {
            view.setPinError(R.string.pin_length_error);
            return;
        }

        if (TextUtils.isEmpty(confirmedPin)) {
            view.setPinConfirmError(R.string.empty_field_error);
            return;
        }

        if (!pin.equals(confirmedPin)) {
            view.setPinConfirmError(R.string.pin_match_error);
            return;
        }

        pinInteractor.setPin(pin);
        view.pinSetSuccessful();
    }

}
