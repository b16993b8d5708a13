/*
 * Dagger module that keeps the dialog as its view and builds the presenter from that view and the
 * NLSPreference account supplied by the graph.
 */
package com.jalsaza.enduser.profile.pin;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleDisablePinDialog {

    private DisablePinProtectionDialogView view;

    public ModuleDisablePinDialog(DisablePinProtectionDialogView view) {

        this.view = view;
    }

    @Provides
    @PerSubactivity
    public DisablePinProtectionDialogPresenter providePresenter(NLSPreference account) {
        return new DisablePinProtectionDialogPresenterImp(view, account);
    }
}
