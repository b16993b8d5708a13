/*
 * Builds the draws spinner selection listener from a ModuleEditExpress and a presenter Provider.
 * On every call, get() pulls a presenter from the provider and passes it to the static method.
 * That method calls module.provideDrawsOnItemSelectedListener and refuses a null result, so the
 * listener reports draw counts to the presenter obtained at that moment.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditExpress_ProvideDrawsOnItemSelectedListenerFactory
        implements Factory<AdapterView.OnItemSelectedListener> {
    private final ModuleEditExpress module;
    private final Provider<EditPresenterExpress> presenterProvider;

    public ModuleEditExpress_ProvideDrawsOnItemSelectedListenerFactory(
            ModuleEditExpress module,
            Provider<EditPresenterExpress> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AdapterView.OnItemSelectedListener get() {
        // Resolving the presenter inside get() defers its creation until a draws listener is
        // actually requested.
        return provideDrawsOnItemSelectedListener(module, presenterProvider.get());
    }

    public static ModuleEditExpress_ProvideDrawsOnItemSelectedListenerFactory
    create(ModuleEditExpress module, Provider<EditPresenterExpress> presenterProvider) {
        return new ModuleEditExpress_ProvideDrawsOnItemSelectedListenerFactory(
                module, presenterProvider);
    }

    public static AdapterView.OnItemSelectedListener provideDrawsOnItemSelectedListener(
            ModuleEditExpress module, EditPresenterExpress presenter) {
        AdapterView.OnItemSelectedListener result =
                module.provideDrawsOnItemSelectedListener(presenter);
        // If the module returns null, this throws NullPointerException with the message instead of
        // returning a null listener.
        return Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
