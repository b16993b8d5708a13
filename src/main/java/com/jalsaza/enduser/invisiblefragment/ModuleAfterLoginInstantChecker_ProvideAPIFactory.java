/*
 * Dagger factory for ModuleAfterLoginInstantChecker's ApiDemoInstantGame binding. get fetches the
 * Retrofit and delegates to the static provideAPI, which calls the module and rejects a null
 * result.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleAfterLoginInstantChecker_ProvideAPIFactory implements Factory<ApiDemoInstantGame> {
    private final ModuleAfterLoginInstantChecker module;

    private final Provider<Retrofit> retrofitProvider;

    public ModuleAfterLoginInstantChecker_ProvideAPIFactory(ModuleAfterLoginInstantChecker module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiDemoInstantGame get() {
        // The module is fixed at construction; only the Retrofit is resolved on each call.
        return provideAPI(module, retrofitProvider.get());
    }

    public static ModuleAfterLoginInstantChecker_ProvideAPIFactory create(ModuleAfterLoginInstantChecker module, Provider<Retrofit> retrofitProvider) {
        return new ModuleAfterLoginInstantChecker_ProvideAPIFactory(module, retrofitProvider);
    }

    /**
     * The static form lets a caller that already holds a Retrofit call the module directly,
     * without a factory object.
     */
    public static ApiDemoInstantGame provideAPI(ModuleAfterLoginInstantChecker instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
