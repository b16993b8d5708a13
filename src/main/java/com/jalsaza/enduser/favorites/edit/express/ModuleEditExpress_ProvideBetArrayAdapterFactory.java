/*
 * Lets Dagger obtain the bet spinner adapter from a ModuleEditExpress. Both get() and the static
 * provideBetArrayAdapter call the module method and reject a null result.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditExpress_ProvideBetArrayAdapterFactory implements Factory<ArrayAdapter> {
    private final ModuleEditExpress module;

    public ModuleEditExpress_ProvideBetArrayAdapterFactory(ModuleEditExpress module) {
        this.module = module;
    }

    @Override
    public ArrayAdapter get() {
        return provideBetArrayAdapter(module);
    }

    public static ModuleEditExpress_ProvideBetArrayAdapterFactory create(ModuleEditExpress module) {
        return new ModuleEditExpress_ProvideBetArrayAdapterFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message if the module
     * returns null, so callers never receive a null adapter.
     */
    public static ArrayAdapter provideBetArrayAdapter(ModuleEditExpress module) {
        ArrayAdapter result = module.provideBetArrayAdapter();
        return Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
