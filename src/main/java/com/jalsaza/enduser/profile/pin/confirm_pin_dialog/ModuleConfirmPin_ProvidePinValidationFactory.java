/*
 * Factory that builds a PinConfirm by calling ModuleConfirmPin.providePinValidation with an
 * NLSPreference taken from its provider.
 */
package com.jalsaza.enduser.profile.pin.confirm_pin_dialog;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.PinConfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleConfirmPin_ProvidePinValidationFactory implements Factory<PinConfirm> {
    private final ModuleConfirmPin module;

    private final Provider<NLSPreference> accountProvider;

    public ModuleConfirmPin_ProvidePinValidationFactory(ModuleConfirmPin module, Provider<NLSPreference> accountProvider) {
        this.module = module;
        this.accountProvider = accountProvider;
    }

    @Override
    public PinConfirm get() {
        // Gets an NLSPreference from the provider on each get(); whether it is cached depends on
        // the provider passed in.
        return providePinValidation(module, accountProvider.get());
    }

    /**
     * Static factory that matches the constructor, for code that builds the object graph.
     */
    public static ModuleConfirmPin_ProvidePinValidationFactory create(
            ModuleConfirmPin module, Provider<NLSPreference> accountProvider) {
        return new ModuleConfirmPin_ProvidePinValidationFactory(module, accountProvider);
    }

    public static PinConfirm providePinValidation(ModuleConfirmPin module, NLSPreference account) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // because the binding is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.providePinValidation(account),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
