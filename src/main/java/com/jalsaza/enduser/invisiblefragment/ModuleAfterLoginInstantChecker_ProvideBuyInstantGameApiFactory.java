/*
 * Dagger factory for ModuleAfterLoginInstantChecker's ApiBuyInstantGame binding; it delegates
 * through the static provideBuyInstantGameApi and rejects a null result.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleAfterLoginInstantChecker_ProvideBuyInstantGameApiFactory implements Factory<ApiBuyInstantGame> {
    private final ModuleAfterLoginInstantChecker module;
    /**
     * By its type this provider supplies a Retrofit, as does the appContext parameter below; both
     * feed provideBuyInstantGameApi.
     */
    private final Provider<Retrofit> appProvider;

    public ModuleAfterLoginInstantChecker_ProvideBuyInstantGameApiFactory(ModuleAfterLoginInstantChecker module, Provider<Retrofit> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public ApiBuyInstantGame get() {
        // Each get resolves a Retrofit first and then builds the client from it.
        return provideBuyInstantGameApi(module, appProvider.get());
    }

    public static ModuleAfterLoginInstantChecker_ProvideBuyInstantGameApiFactory create(ModuleAfterLoginInstantChecker module, Provider<Retrofit> appProvider) {
        return new ModuleAfterLoginInstantChecker_ProvideBuyInstantGameApiFactory(module, appProvider);
    }

    public static ApiBuyInstantGame provideBuyInstantGameApi(ModuleAfterLoginInstantChecker instance, Retrofit appContext) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideBuyInstantGameApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
