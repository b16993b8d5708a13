/*
 * Supplies APIInstantsBuyingHistory by delegating to the module's provide method. get takes a
 * Retrofit from its provider on each call and passes it to the static
 * provideAPIInstantsBuyingHistory. That method calls the module and rejects a null result. The
 * static create and provide methods let callers either wrap a provider or pass a Retrofit they
 * already hold.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.tickethistory.instantgames.api.APIInstantsBuyingHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleInstantBuyingHistory_ProvideAPIInstantsBuyingHistoryFactory implements Factory<APIInstantsBuyingHistory> {
    private final ModuleInstantBuyingHistory module;

    private final Provider<Retrofit> retrofitProvider;

    public ModuleInstantBuyingHistory_ProvideAPIInstantsBuyingHistoryFactory(
        ModuleInstantBuyingHistory module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public APIInstantsBuyingHistory get() {
        return provideAPIInstantsBuyingHistory(module, retrofitProvider.get());
    }

    public static ModuleInstantBuyingHistory_ProvideAPIInstantsBuyingHistoryFactory create(
        ModuleInstantBuyingHistory module, Provider<Retrofit> retrofitProvider) {
        return new ModuleInstantBuyingHistory_ProvideAPIInstantsBuyingHistoryFactory(module, retrofitProvider);
    }

    public static APIInstantsBuyingHistory provideAPIInstantsBuyingHistory(
        ModuleInstantBuyingHistory instance, Retrofit retrofit) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a caller never receives a null API.
        return Preconditions.checkNotNull(instance.provideAPIInstantsBuyingHistory(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
