/*
 * Adapts ModuleErrorHandler to Dagger's Factory interface. Each get() pulls a NetworkManager and
 * an NLSPreference from their providers and hands them to the module's provideErrorHandler,
 * rejecting a null result. The static create and provideErrorHandler methods let a component build
 * the factory, or call the provider method directly, without holding an instance.
 */
package com.jalsaza.enduser.modulesglobal;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleErrorHandler_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
    private final ModuleErrorHandler module;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<NLSPreference> preferenceProvider;

    public ModuleErrorHandler_ProvideErrorHandlerFactory(ModuleErrorHandler module, Provider<NetworkManager> networkManagerProvider, Provider<NLSPreference> preferenceProvider) {
        this.module = module;
        this.networkManagerProvider = networkManagerProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public ErrorHandler get() {
        // Both providers are queried on every call, so whether the dependencies are shared depends
        // only on how those providers are scoped.
        return provideErrorHandler(module, networkManagerProvider.get(), preferenceProvider.get());
    }

    public static ModuleErrorHandler_ProvideErrorHandlerFactory create(ModuleErrorHandler module, Provider<NetworkManager> networkManagerProvider, Provider<NLSPreference> preferenceProvider) {
        return new ModuleErrorHandler_ProvideErrorHandlerFactory(module, networkManagerProvider, preferenceProvider);
    }

    public static ErrorHandler provideErrorHandler(ModuleErrorHandler instance, NetworkManager networkManager, NLSPreference nlsPreference) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive a null handler.
        return Preconditions.checkNotNull(instance.provideErrorHandler(networkManager, nlsPreference), "Cannot return null from a non-@Nullable @Provides method");
    }
}
