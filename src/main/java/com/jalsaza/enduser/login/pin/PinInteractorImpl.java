/*
 * Writes PIN and login state into the injected NLSPreference.
 */
package com.jalsaza.enduser.login.pin;

import com.jalsaza.enduser.login.NLSPreference;

public class PinInteractorImpl implements PinInteractor {

    private NLSPreference account;

    public PinInteractorImpl(NLSPreference account) {
        this.account = account;
    }

    @Override
    public void setPin(String pin) {
        // Saving a PIN also turns PIN use on and resets the remaining attempts to 3.
        account.setPin(pin);
        account.enablePin(true);
        account.setPinRemainingAttempts(3);
    }

    @Override
    public void login() {
        account.setLoggedIn(true);
    }
}
