/*
 * Lets Dagger obtain the combinations spinner adapter (values 1 to 10) from a ModuleEditExpress.
 * Both get() and the static method delegate to the module and reject a null result.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditExpress_ProvideCombinationsArrayAdapterFactory
        implements Factory<ArrayAdapter> {
    private final ModuleEditExpress module;

    public ModuleEditExpress_ProvideCombinationsArrayAdapterFactory(ModuleEditExpress module) {
        this.module = module;
    }

    @Override
    public ArrayAdapter get() {
        return provideCombinationsArrayAdapter(module);
    }

    public static ModuleEditExpress_ProvideCombinationsArrayAdapterFactory create(ModuleEditExpress module) {
        return new ModuleEditExpress_ProvideCombinationsArrayAdapterFactory(module);
    }

    /**
     * The static form takes the module as an argument, so it can be used without a factory
     * instance. A null from the module throws NullPointerException here.
     */
    public static ArrayAdapter provideCombinationsArrayAdapter(ModuleEditExpress module) {
        ArrayAdapter result = module.provideCombinationsArrayAdapter();
        return Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
