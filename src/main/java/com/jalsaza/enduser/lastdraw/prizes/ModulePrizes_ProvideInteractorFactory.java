/*
 * Builds a PrizesInteractor on demand by resolving its three dependencies (error handler, API and
 * schedulers) from their providers and passing them to ModulePrizes.provideInteractor. create and
 * the constructor only store the providers, so nothing is resolved until get runs. The static
 * proxy can also be called with ready-made arguments. Either way, a null from the module becomes a
 * NullPointerException.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePrizes_ProvideInteractorFactory implements Factory<PrizesInteractor> {
  private final ModulePrizes module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<APIDraws> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModulePrizes_ProvideInteractorFactory(
      ModulePrizes module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<APIDraws> apiProvider,
      Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PrizesInteractor get() {
    // The providers are queried in argument order on every call, so each get hands the module
    // fresh lookups.
    return provideInteractor(
        module, errorHandlerProvider.get(), apiProvider.get(), schedulersProvider.get());
  }

  public static ModulePrizes_ProvideInteractorFactory create(
      ModulePrizes module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<APIDraws> apiProvider,
      Provider<NSchedulers> schedulersProvider) {
    return new ModulePrizes_ProvideInteractorFactory(
        module, errorHandlerProvider, apiProvider, schedulersProvider);
  }

  /** Proxies {@link ModulePrizes#provideInteractor(ErrorHandler, APIDraws, NSchedulers)}. */
  public static PrizesInteractor provideInteractor(
      ModulePrizes instance, ErrorHandler errorHandler, APIDraws api, NSchedulers schedulers) {
    // Wrapping the module call means a null interactor can never enter the graph.
    return Preconditions.checkNotNull(
        instance.provideInteractor(errorHandler, api, schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
