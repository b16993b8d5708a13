/*
 * Dagger factory for InstantGameInteractor. Each get() pulls one value from each of four providers
 * (error handler, buy API, demo API and schedulers) and passes them in that order to
 * ModuleOverview.provideInteractor. Only the module and the providers are stored, so the factory
 * itself caches nothing.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the instant game interactor from an error handler, both instant-game APIs and schedulers.
 */
public final class ModuleOverview_ProvideInteractorFactory implements Factory<InstantGameInteractor> {
  private final ModuleOverview module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The buy and demo providers are separate fields, and swapping them would not compile because
   * their types differ.
   */
  private final Provider<ApiBuyInstantGame> apiBuyInstantGameProvider;

  private final Provider<ApiDemoInstantGame> apiDemoInstantGameProvider;

  /**
   * Passed last, matching the module method's parameter order.
   */
  private final Provider<NSchedulers> schedulersProvider;

  public ModuleOverview_ProvideInteractorFactory(ModuleOverview module, Provider<ErrorHandler> errorHandlerProvider, Provider<ApiBuyInstantGame> apiBuyInstantGameProvider, Provider<ApiDemoInstantGame> apiDemoInstantGameProvider, Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiBuyInstantGameProvider = apiBuyInstantGameProvider;
    this.apiDemoInstantGameProvider = apiDemoInstantGameProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InstantGameInteractor get() {
    // Providers are read left to right, so the buy API is created before the demo API. In the
    // module, both come from the same games Retrofit.
    return provideInteractor(module, errorHandlerProvider.get(), apiBuyInstantGameProvider.get(), apiDemoInstantGameProvider.get(), schedulersProvider.get());
  }

  public static ModuleOverview_ProvideInteractorFactory create(ModuleOverview module, Provider<ErrorHandler> errorHandlerProvider, Provider<ApiBuyInstantGame> apiBuyInstantGameProvider, Provider<ApiDemoInstantGame> apiDemoInstantGameProvider, Provider<NSchedulers> schedulersProvider) {
    return new ModuleOverview_ProvideInteractorFactory(module, errorHandlerProvider, apiBuyInstantGameProvider, apiDemoInstantGameProvider, schedulersProvider);
  }

  /**
   * Static so callers that already hold the four values can skip the providers. A null result
   * throws NullPointerException with the message below.
   */
  public static InstantGameInteractor provideInteractor(ModuleOverview instance, ErrorHandler errorHandler, ApiBuyInstantGame apiBuyInstantGame, ApiDemoInstantGame apiDemoInstantGame, NSchedulers schedulers) {
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, apiBuyInstantGame, apiDemoInstantGame, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
