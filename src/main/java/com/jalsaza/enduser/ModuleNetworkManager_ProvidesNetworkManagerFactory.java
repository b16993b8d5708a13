/*
 * Dagger factory for NetworkManager that delegates straight to
 * ModuleNetworkManager.providesNetworkManager on every get(), keeping no instance of its own.
 */
package com.jalsaza.enduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleNetworkManager_ProvidesNetworkManagerFactory
        implements Factory<NetworkManager> {
    private final ModuleNetworkManager module;

    public ModuleNetworkManager_ProvidesNetworkManagerFactory(ModuleNetworkManager module) {
        this.module = module;
    }

    @Override
    public NetworkManager get() {
        return providesNetworkManager(module);
    }

    public static ModuleNetworkManager_ProvidesNetworkManagerFactory create(
            ModuleNetworkManager module) {
        return new ModuleNetworkManager_ProvidesNetworkManagerFactory(module);
    }

    public static NetworkManager providesNetworkManager(ModuleNetworkManager instance) {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                instance.providesNetworkManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
