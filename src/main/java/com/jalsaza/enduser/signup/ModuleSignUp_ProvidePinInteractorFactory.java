/*
 * Dagger factory for PinInteractor. On each get it fetches NLSPreference from its provider and
 * hands it to ModuleSignUp.providePinInteractor, which wraps it in a PinInteractorImpl.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.pin.PinInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleSignUp_ProvidePinInteractorFactory implements Factory<PinInteractor> {
    private final ModuleSignUp module;

    private final Provider<NLSPreference> preferenceProvider;

    public ModuleSignUp_ProvidePinInteractorFactory(ModuleSignUp module,
            Provider<NLSPreference> preferenceProvider) {
        this.module = module;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public PinInteractor get() {
        // The module method builds a new PinInteractorImpl every time it runs, so repeated calls
        // to this get return distinct objects.
        return providePinInteractor(module, preferenceProvider.get());
    }

    public static ModuleSignUp_ProvidePinInteractorFactory create(ModuleSignUp module,
            Provider<NLSPreference> preferenceProvider) {
        return new ModuleSignUp_ProvidePinInteractorFactory(module, preferenceProvider);
    }

    public static PinInteractor providePinInteractor(ModuleSignUp instance,
            NLSPreference nlsPreference) {
        // If the module method returns null, checkNotNull throws NullPointerException with the
        // quoted message rather than passing null to the presenter.
        return Preconditions.checkNotNull(instance.providePinInteractor(nlsPreference), "Cannot return null from a non-@Nullable @Provides method");
    }
}
