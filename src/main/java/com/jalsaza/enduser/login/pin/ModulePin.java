/*
 * Supplies the PIN screen's dependencies, each scoped per subactivity. The interactor wraps the
 * injected NLSPreference, and the presenter pairs that interactor with the PinView given to the
 * constructor.
 */
package com.jalsaza.enduser.login.pin;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.Module;
import dagger.Provides;

@Module
public class ModulePin {

    private PinView view;

    public ModulePin(PinView view) {
        this.view = view;
    }

    @PerSubactivity
    @Provides
    public PinPresenter providePinPresenter(PinInteractor pinInteractor) {
        return new PinPresenterImpl(pinInteractor, view);
    }

    @PerSubactivity
    @Provides
    public PinInteractor providePinInteractor (NLSPreference account) {
        return new PinInteractorImpl(account);
    }

}
