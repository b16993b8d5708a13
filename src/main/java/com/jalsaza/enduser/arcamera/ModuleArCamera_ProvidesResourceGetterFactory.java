/*
 * Dagger factory that gets a ResourceGetter by calling ModuleArCamera.providesResourceGetter on
 * the module it was given.
 */
package com.jalsaza.enduser.arcamera;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleArCamera_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
    private final ModuleArCamera module;

    public ModuleArCamera_ProvidesResourceGetterFactory(ModuleArCamera module) {
        this.module = module;
    }

    @Override
    public ResourceGetter get() {
        return providesResourceGetter(this.module);
    }

    public static ModuleArCamera_ProvidesResourceGetterFactory create(ModuleArCamera module) {
        return new ModuleArCamera_ProvidesResourceGetterFactory(module);
    }

    /**
     * checkNotNull raises a NullPointerException with this message if the module method returns
     * null, so get never returns null.
     */
    public static ResourceGetter providesResourceGetter(ModuleArCamera instance) {
        return Preconditions.checkNotNull(instance.providesResourceGetter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
