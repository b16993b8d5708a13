/*
 * Builds the bet spinner selection listener from a ModuleEditExpress and a presenter Provider. On
 * every call, get() asks the provider for a presenter and passes it to the static method. That
 * method calls module.provideBetOnItemSelectedListener and rejects null, so the listener is tied
 * to whichever presenter the provider returned at that moment.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditExpress_ProvideBetOnItemSelectedListenerFactory
        implements Factory<AdapterView.OnItemSelectedListener> {
    private final ModuleEditExpress module;
    private final Provider<EditPresenterExpress> presenterProvider;

    public ModuleEditExpress_ProvideBetOnItemSelectedListenerFactory(
            ModuleEditExpress module,
            Provider<EditPresenterExpress> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AdapterView.OnItemSelectedListener get() {
        return provideBetOnItemSelectedListener(module, presenterProvider.get());
    }

    /**
     * Static factory that does the same as the constructor, for callers that build the graph.
     */
    public static ModuleEditExpress_ProvideBetOnItemSelectedListenerFactory
    create(ModuleEditExpress module, Provider<EditPresenterExpress> presenterProvider) {
        return new ModuleEditExpress_ProvideBetOnItemSelectedListenerFactory(
                module, presenterProvider);
    }

    public static AdapterView.OnItemSelectedListener provideBetOnItemSelectedListener(
            ModuleEditExpress module, EditPresenterExpress presenter) {
        AdapterView.OnItemSelectedListener result =
                module.provideBetOnItemSelectedListener(presenter);
        // A null listener from the module ends in NullPointerException with this message rather
        // than being handed out.
        return Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
