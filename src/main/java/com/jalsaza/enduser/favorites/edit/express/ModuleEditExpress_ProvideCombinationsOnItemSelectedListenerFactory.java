/*
 * Builds the combinations spinner selection listener from a ModuleEditExpress and a presenter
 * Provider. On each call, get() resolves a presenter from the provider and hands it to the static
 * method. That method asks the module for the listener and refuses null, so each listener forwards
 * choices to the presenter that was current when it was built.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditExpress_ProvideCombinationsOnItemSelectedListenerFactory
        implements Factory<AdapterView.OnItemSelectedListener> {
    private final ModuleEditExpress module;
    private final Provider<EditPresenterExpress> presenterProvider;

    public ModuleEditExpress_ProvideCombinationsOnItemSelectedListenerFactory(
            ModuleEditExpress module,
            Provider<EditPresenterExpress> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AdapterView.OnItemSelectedListener get() {
        // The provider is queried here, on each get(), rather than in the constructor; the
        // presenter is only created when a listener is requested.
        return provideCombinationsOnItemSelectedListener(module, presenterProvider.get());
    }

    public static ModuleEditExpress_ProvideCombinationsOnItemSelectedListenerFactory
    create(ModuleEditExpress module, Provider<EditPresenterExpress> presenterProvider) {
        return new ModuleEditExpress_ProvideCombinationsOnItemSelectedListenerFactory(
                module, presenterProvider);
    }

    public static AdapterView.OnItemSelectedListener provideCombinationsOnItemSelectedListener(
            ModuleEditExpress module, EditPresenterExpress presenter) {
        AdapterView.OnItemSelectedListener result =
                module.provideCombinationsOnItemSelectedListener(presenter);
        // Throws NullPointerException with this message if the module's listener method returns
        // null.
        return Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
