/*
 * Keeps the settings switch in line with the account's PIN flag. setView registers this object as
 * an account property listener and pushes the current flag to the view. After that, changes arrive
 * through propertyChange until onDestroy removes the listener. A tap that turns protection on only
 * writes to the account, and the switch follows through the listener.
 */
package com.jalsaza.enduser.profile.pin;

import com.jalsaza.enduser.login.AccountPropertyChangeEvent;
import com.jalsaza.enduser.login.AccountPropertyListener;
import com.jalsaza.enduser.login.NLSPreference;

public class PinProtectionPresenterImp implements PinProtectionPresenter, AccountPropertyListener {

    private final NLSPreference account;
    private final PinProtectionView view;

    public PinProtectionPresenterImp(PinProtectionView view, NLSPreference account) {
        this.account = account;
        this.view = view;
    }

    @Override
    public void setView() {
        account.addAccountPropertyListener(this);

        view.setPinProtectionCheckedBox(account.isPinEnabled());

    }

    @Override
    public void onDestroy() {
        account.removeAccountPropertyListener(this);
    }

    @Override
    public void enablePinProtection(boolean enable) {
        account.enablePin(enable);
    }

    @Override
    public void propertyChange(AccountPropertyChangeEvent event) {
        // Other property names are ignored. This one carries the new enabled flag as a Boolean.
        if ("property_using_pin".equals(event.getPropertyName())) {

            view.setPinProtectionCheckedBox((Boolean) event.getNewValue());
        }
    }
}
