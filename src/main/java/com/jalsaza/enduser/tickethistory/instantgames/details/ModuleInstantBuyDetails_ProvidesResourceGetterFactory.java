/*
 * Lets the dependency graph obtain the ResourceGetter from ModuleInstantBuyDetails. It needs no
 * other providers because the module builds it from its own Activity.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleInstantBuyDetails_ProvidesResourceGetterFactory
        implements Factory<ResourceGetter> {
    private final ModuleInstantBuyDetails module;

    public ModuleInstantBuyDetails_ProvidesResourceGetterFactory(ModuleInstantBuyDetails module) {
        this.module = module;
    }

    @Override
    public ResourceGetter get() {
        return providesResourceGetter(module);
    }

    public static ModuleInstantBuyDetails_ProvidesResourceGetterFactory create(
            ModuleInstantBuyDetails module) {
        return new ModuleInstantBuyDetails_ProvidesResourceGetterFactory(module);
    }

    /**
     * Each call makes a new ResourceGetter through the module and rejects a null result with a
     * NullPointerException.
     */
    public static ResourceGetter providesResourceGetter(ModuleInstantBuyDetails instance) {
        return Preconditions.checkNotNull(
                instance.providesResourceGetter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
