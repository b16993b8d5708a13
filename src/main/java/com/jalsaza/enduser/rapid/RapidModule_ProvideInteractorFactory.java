/*
 * Supplies a RapidInteractor on request by taking one instance from each of five providers and
 * passing them, in a fixed order, to RapidModule.provideInteractor. The module is held from
 * construction, but the providers are only asked when get runs, so building the factory resolves
 * nothing. The static provideInteractor lets callers that already hold the dependencies skip the
 * providers. Both paths end in the same null check.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.rapid.api.GetScratchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RapidModule_ProvideInteractorFactory implements Factory<RapidInteractor> {
  /**
   * The module whose provideInteractor method builds the result; every get call goes to this one
   * instance.
   */
  private final RapidModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetScratchApi> getScratchApiProvider;

  private final Provider<ApiBuyInstantGame> buyInstantGameApiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<TicketHistoryRealmAPI> ticketHistoryRealmAPIProvider;

  public RapidModule_ProvideInteractorFactory(RapidModule module, Provider<ErrorHandler> errorHandlerProvider, Provider<GetScratchApi> getScratchApiProvider, Provider<ApiBuyInstantGame> buyInstantGameApiProvider, Provider<NSchedulers> schedulersProvider, Provider<TicketHistoryRealmAPI> ticketHistoryRealmAPIProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getScratchApiProvider = getScratchApiProvider;
    this.buyInstantGameApiProvider = buyInstantGameApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.ticketHistoryRealmAPIProvider = ticketHistoryRealmAPIProvider;
  }

  @Override
  public RapidInteractor get() {
    // Each call asks every provider again and nothing is cached here, so whether two calls share
    // an interactor depends on the providers and on the module method.
    return provideInteractor(module, errorHandlerProvider.get(), getScratchApiProvider.get(), buyInstantGameApiProvider.get(), schedulersProvider.get(), ticketHistoryRealmAPIProvider.get());
  }

  public static RapidModule_ProvideInteractorFactory create(RapidModule module, Provider<ErrorHandler> errorHandlerProvider, Provider<GetScratchApi> getScratchApiProvider, Provider<ApiBuyInstantGame> buyInstantGameApiProvider, Provider<NSchedulers> schedulersProvider, Provider<TicketHistoryRealmAPI> ticketHistoryRealmAPIProvider) {
    return new RapidModule_ProvideInteractorFactory(module, errorHandlerProvider, getScratchApiProvider, buyInstantGameApiProvider, schedulersProvider, ticketHistoryRealmAPIProvider);
  }

  public static RapidInteractor provideInteractor(RapidModule instance, ErrorHandler errorHandler, GetScratchApi getScratchApi, ApiBuyInstantGame buyInstantGameApi, NSchedulers schedulers, TicketHistoryRealmAPI ticketHistoryRealmAPI) {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than handed to the caller.
    return Preconditions.checkNotNull(
        instance.provideInteractor(errorHandler, getScratchApi, buyInstantGameApi, schedulers, ticketHistoryRealmAPI),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
