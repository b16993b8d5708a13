/*
 * Factory that yields the draws API service. On each get it reads a Retrofit instance from its
 * provider and passes it with the module to the static provideAPI, which calls the module method
 * and rejects a null result. create is a static shortcut for the constructor.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} implementation for
 * {@link ModuleOverviewInternal#provideAPI(retrofit2.Retrofit)}.
 *
 */
public final class ModuleOverviewInternal_ProvideAPIFactory
        implements Factory<APIDraws> {
    private final ModuleOverviewInternal module;

    /**
     * Not read at construction; it is consulted only when get runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ModuleOverviewInternal_ProvideAPIFactory(
            ModuleOverviewInternal module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public APIDraws get() {
        // Each call reads the provider again and asks the module for a new service proxy.
        return provideAPI(module, retrofitProvider.get());
    }

    public static ModuleOverviewInternal_ProvideAPIFactory create(
            ModuleOverviewInternal module, Provider<Retrofit> retrofitProvider) {
        return new ModuleOverviewInternal_ProvideAPIFactory(module, retrofitProvider);
    }

    public static APIDraws provideAPI(ModuleOverviewInternal instance,
                                            Retrofit retrofit) {
        // A null from the module method raises a NullPointerException with this message rather
        // than being returned.
        return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
