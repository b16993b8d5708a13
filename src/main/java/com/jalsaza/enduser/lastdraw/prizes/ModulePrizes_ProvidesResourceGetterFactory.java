/*
 * Yields the ResourceGetter by calling ModulePrizes.providesResourceGetter. That method needs no
 * other bindings because the module already holds the Context, so this factory keeps only the
 * module reference. A null result is rejected with a NullPointerException.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModulePrizes_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
    private final ModulePrizes module;

    public ModulePrizes_ProvidesResourceGetterFactory(ModulePrizes module) {
        this.module = module;
    }

    @Override
    public ResourceGetter get() {
        return providesResourceGetter(module);
    }

    public static ModulePrizes_ProvidesResourceGetterFactory create(ModulePrizes module) {
        return new ModulePrizes_ProvidesResourceGetterFactory(module);
    }

    /** Proxies {@link ModulePrizes#providesResourceGetter()}. */
    public static ResourceGetter providesResourceGetter(
            ModulePrizes instance) {
        return Preconditions.checkNotNull(
                instance.providesResourceGetter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
