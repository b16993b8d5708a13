/*
 * Dagger factory for the ticket history interactor. get() takes the error handler, API and
 * schedulers from their providers in that order, at call time, and passes them to the module's
 * provideInteractor. The static method of the same name lets a caller that already holds the three
 * values skip the providers. A null from the module becomes an exception with a fixed message
 * instead of being returned.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.tickethistory.drawgames.api.TicketBuyingHistoryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketHistoryModule_ProvideInteractorFactory
        implements Factory<TicketBuyingHistoryInteractor> {
    private final TicketHistoryModule module;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<TicketBuyingHistoryAPI> apiProvider;

    private final Provider<NSchedulers> schedulersProvider;

    public TicketHistoryModule_ProvideInteractorFactory(
            TicketHistoryModule module,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<TicketBuyingHistoryAPI> apiProvider,
            Provider<NSchedulers> schedulersProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public TicketBuyingHistoryInteractor get() {
        // Each call resolves the providers and calls the module again, so it returns a new
        // interactor with its own loadInProgress flag every time.
        return provideInteractor(
                module, errorHandlerProvider.get(), apiProvider.get(), schedulersProvider.get());
    }

    public static TicketHistoryModule_ProvideInteractorFactory create(
            TicketHistoryModule module,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<TicketBuyingHistoryAPI> apiProvider,
            Provider<NSchedulers> schedulersProvider) {
        return new TicketHistoryModule_ProvideInteractorFactory(
                module, errorHandlerProvider, apiProvider, schedulersProvider);
    }

    /** Calls {@link TicketHistoryModule#provideInteractor(ErrorHandler, TicketBuyingHistoryAPI, NSchedulers)}, rejecting a null result. */
    public static TicketBuyingHistoryInteractor provideInteractor(
            TicketHistoryModule instance,
            ErrorHandler errorHandler,
            TicketBuyingHistoryAPI api,
            NSchedulers schedulers) {
        return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, api, schedulers),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
