/*
 * Lets Dagger obtain the draws spinner adapter (1, 2, 3, 4, 5, 10, 20) from a ModuleEditExpress.
 * Both get() and the static method call the module and reject null.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditExpress_ProvideDrawsArrayAdapterFactory
        implements Factory<ArrayAdapter> {
    private final ModuleEditExpress module;

    public ModuleEditExpress_ProvideDrawsArrayAdapterFactory(ModuleEditExpress module) {
        this.module = module;
    }

    @Override
    public ArrayAdapter get() {
        return provideDrawsArrayAdapter(module);
    }

    public static ModuleEditExpress_ProvideDrawsArrayAdapterFactory create(ModuleEditExpress module) {
        return new ModuleEditExpress_ProvideDrawsArrayAdapterFactory(module);
    }

    /**
     * Preconditions.checkNotNull turns a null adapter from the module into a NullPointerException
     * carrying this message.
     */
    public static ArrayAdapter provideDrawsArrayAdapter(ModuleEditExpress module) {
        ArrayAdapter result = module.provideDrawsArrayAdapter();
        return Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
