/*
 * Factory that builds a ConfirmPinPresenter through ModuleConfirmPin.providePresenter, taking the
 * account and the PIN validator from two providers on each get().
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.PinConfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleConfirmPin_ProvidePresenterFactory implements Factory<ConfirmPinPresenter> {
    private final ModuleConfirmPin module;

    private final Provider<NLSPreference> accountProvider;

    private final Provider<PinConfirm> pinConfirmProvider;

    public ModuleConfirmPin_ProvidePresenterFactory(ModuleConfirmPin module, Provider<NLSPreference> accountProvider, Provider<PinConfirm> pinConfirmProvider) {
        this.module = module;
        this.accountProvider = accountProvider;
        this.pinConfirmProvider = pinConfirmProvider;
    }

    @Override
    public ConfirmPinPresenter get() {
        // The providers are read in parameter order, account first and then the validator. Neither
        // is cached here, so any scoping comes from the providers and the component that supplies
        // them.
        return providePresenter(module, accountProvider.get(), pinConfirmProvider.get());
    }

    /**
     * Static factory that matches the constructor, taking the module and both providers in the
     * same order.
     */
    public static ModuleConfirmPin_ProvidePresenterFactory create(
            ModuleConfirmPin module,
            Provider<NLSPreference> accountProvider,
            Provider<PinConfirm> pinConfirmProvider) {
        return new ModuleConfirmPin_ProvidePresenterFactory(module, accountProvider, pinConfirmProvider);
    }

    public static ConfirmPinPresenter providePresenter(ModuleConfirmPin module, NLSPreference account, PinConfirm pinConfirm) {
        // If the module returns null, this raises a NullPointerException with this message instead
        // of handing null to the fragment's injector.
        return Preconditions.checkNotNull(
                module.providePresenter(account, pinConfirm),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
