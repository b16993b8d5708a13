/*
 * Dagger factory that builds the ticket history API. get() takes a Retrofit from its provider and
 * passes it to the module's provideApi. The static provideApi throws with a fixed message if the
 * module returns null, so a null API is never handed out. create and the constructor only store
 * the module and the provider.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import com.jalsaza.enduser.tickethistory.drawgames.api.TicketBuyingHistoryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketHistoryModule_ProvideApiFactory implements Factory<TicketBuyingHistoryAPI> {
    private final TicketHistoryModule module;

    private final Provider<Retrofit> appProvider;

    public TicketHistoryModule_ProvideApiFactory(
            TicketHistoryModule module, Provider<Retrofit> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public TicketBuyingHistoryAPI get() {
        // This calls the module again on every call; any reuse of one instance has to come from
        // the component that wraps this factory.
        return provideApi(module, appProvider.get());
    }

    public static TicketHistoryModule_ProvideApiFactory create(
            TicketHistoryModule module, Provider<Retrofit> appProvider) {
        return new TicketHistoryModule_ProvideApiFactory(module, appProvider);
    }

    /** Calls {@link TicketHistoryModule#provideApi(Retrofit)}, rejecting a null result. */
    public static TicketBuyingHistoryAPI provideApi(
            TicketHistoryModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
