/*
 * Factory producing the history API service. get takes a Retrofit instance from its provider and
 * hands it with the module to the static provideAPIHistory. That method calls the module's
 * provision and turns a null result into an exception. It mirrors the draws API factory apart from
 * the service type.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} implementation for
 * {@link ModuleOverviewInternal#provideAPIHistory(retrofit2.Retrofit)}.
 *
 */
public final class ModuleOverviewInternal_ProvideAPIHistoryFactory
        implements Factory<APIHistory> {
    private final ModuleOverviewInternal module;

    /**
     * Resolved lazily: nothing is pulled from it until get is called.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ModuleOverviewInternal_ProvideAPIHistoryFactory(
            ModuleOverviewInternal module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public APIHistory get() {
        // A fresh Retrofit lookup and a fresh service proxy on every call.
        return provideAPIHistory(module, retrofitProvider.get());
    }

    public static ModuleOverviewInternal_ProvideAPIHistoryFactory create(
            ModuleOverviewInternal module, Provider<Retrofit> retrofitProvider) {
        return new ModuleOverviewInternal_ProvideAPIHistoryFactory(module, retrofitProvider);
    }

    public static APIHistory provideAPIHistory(ModuleOverviewInternal instance,
                                               Retrofit retrofit) {
        // Guarantees consumers never receive null: a null from the module throws
        // NullPointerException with this message instead.
        return Preconditions.checkNotNull(instance.provideAPIHistory(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
