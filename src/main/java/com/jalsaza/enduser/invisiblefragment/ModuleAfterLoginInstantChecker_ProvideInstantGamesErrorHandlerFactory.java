/*
 * Dagger factory for ModuleAfterLoginInstantChecker's InstantGamesErrorHandler binding; it needs
 * nothing beyond the module, so get calls the module method and rejects null.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleAfterLoginInstantChecker_ProvideInstantGamesErrorHandlerFactory implements Factory<InstantGamesErrorHandler> {
    private final ModuleAfterLoginInstantChecker module;

    public ModuleAfterLoginInstantChecker_ProvideInstantGamesErrorHandlerFactory(ModuleAfterLoginInstantChecker module) {
        this.module = module;
    }

    @Override
    public InstantGamesErrorHandler get() {
        // No provider is resolved; each get goes straight to the module, and any caching is left
        // to the component's scope.
        return provideInstantGamesErrorHandler(module);
    }

    public static ModuleAfterLoginInstantChecker_ProvideInstantGamesErrorHandlerFactory create(ModuleAfterLoginInstantChecker module) {
        return new ModuleAfterLoginInstantChecker_ProvideInstantGamesErrorHandlerFactory(module);
    }

    public static InstantGamesErrorHandler provideInstantGamesErrorHandler(ModuleAfterLoginInstantChecker instance) {
        return Preconditions.checkNotNull(instance.provideInstantGamesErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
