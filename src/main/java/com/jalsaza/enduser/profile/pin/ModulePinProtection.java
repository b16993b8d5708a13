/*
 * Dagger module that keeps the fragment as its view and builds the settings presenter from that
 * view and the account from the graph.
 */
package com.jalsaza.enduser.profile.pin;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.Module;
import dagger.Provides;

@Module
public class ModulePinProtection {

    private PinProtectionView view;

    public ModulePinProtection(PinProtectionView view) {

        this.view = view;
    }

    @Provides
    @PerSubactivity
    public PinProtectionPresenter providePresenter(NLSPreference account) {
        return new PinProtectionPresenterImp(view, account);
    }
}
