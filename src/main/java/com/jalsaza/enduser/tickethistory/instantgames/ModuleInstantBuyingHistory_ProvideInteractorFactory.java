/*
 * Builds the instant history interactor through the module, drawing the error handler, API,
 * schedulers and account preference from four providers. get resolves the providers in the order
 * of the parameter list and passes the results to the static provideInteractor, which calls the
 * module and turns a null result into an exception. The static create and provideInteractor let
 * callers either wrap providers or pass instances they already hold.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.tickethistory.instantgames.api.APIInstantsBuyingHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleInstantBuyingHistory_ProvideInteractorFactory implements Factory<InstantBuyingHistoryInteractor> {
    private final ModuleInstantBuyingHistory module;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<APIInstantsBuyingHistory> apiProvider;

    private final Provider<NSchedulers> schedulersProvider;

    private final Provider<NLSPreference> accountProvider;

    public ModuleInstantBuyingHistory_ProvideInteractorFactory(ModuleInstantBuyingHistory module,
        Provider<ErrorHandler> errorHandlerProvider,
        Provider<APIInstantsBuyingHistory> apiProvider, Provider<NSchedulers> schedulersProvider,
        Provider<NLSPreference> accountProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public InstantBuyingHistoryInteractor get() {
        // Each get call resolves all four providers again; if they are unscoped, every interactor
        // gets its own API, schedulers and handler.
        return provideInteractor(module, errorHandlerProvider.get(), apiProvider.get(), schedulersProvider.get(), accountProvider.get());
    }

    public static ModuleInstantBuyingHistory_ProvideInteractorFactory create(
        ModuleInstantBuyingHistory module, Provider<ErrorHandler> errorHandlerProvider,
        Provider<APIInstantsBuyingHistory> apiProvider, Provider<NSchedulers> schedulersProvider,
        Provider<NLSPreference> accountProvider) {
        return new ModuleInstantBuyingHistory_ProvideInteractorFactory(module, errorHandlerProvider, apiProvider, schedulersProvider, accountProvider);
    }

    public static InstantBuyingHistoryInteractor provideInteractor(ModuleInstantBuyingHistory instance,
        ErrorHandler errorHandler, APIInstantsBuyingHistory api, NSchedulers schedulers,
        NLSPreference account) {
        // A null from the module fails here with a NullPointerException carrying this message
        // instead of being returned.
        return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, api, schedulers, account), "Cannot return null from a non-@Nullable @Provides method");
    }
}
