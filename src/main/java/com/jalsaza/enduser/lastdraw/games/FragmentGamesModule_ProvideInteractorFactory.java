/*
 * Builds a FragmentGamesInteractor from four dependencies: an ErrorHandler, the APIDraws and
 * APIHistory clients and NSchedulers. Each is held as a Provider and resolved only when get()
 * runs. The values are then passed in a fixed order to FragmentGamesModule.provideInteractor
 * through the static provideInteractor, which rejects a null result.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentGamesModule_ProvideInteractorFactory implements Factory<FragmentGamesInteractor> {
  private final FragmentGamesModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<APIDraws> apiProvider;

  private final Provider<APIHistory> apiHistoryProvider;

  private final Provider<NSchedulers> schedulersProvider;

  /**
   * Providers are stored unresolved, so building the factory does not create any dependency;
   * nothing is fetched until get().
   */
  public FragmentGamesModule_ProvideInteractorFactory(FragmentGamesModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<APIDraws> apiProvider,
      Provider<APIHistory> apiHistoryProvider, Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.apiHistoryProvider = apiHistoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FragmentGamesInteractor get() {
    // Each call pulls a value from every provider in the order shown; whether those are the same
    // instances across calls depends on how each provider is scoped.
    return provideInteractor(module, errorHandlerProvider.get(), apiProvider.get(), apiHistoryProvider.get(), schedulersProvider.get());
  }

  public static FragmentGamesModule_ProvideInteractorFactory create(FragmentGamesModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<APIDraws> apiProvider,
      Provider<APIHistory> apiHistoryProvider, Provider<NSchedulers> schedulersProvider) {
    return new FragmentGamesModule_ProvideInteractorFactory(module, errorHandlerProvider, apiProvider, apiHistoryProvider, schedulersProvider);
  }

  public static FragmentGamesInteractor provideInteractor(FragmentGamesModule instance,
      ErrorHandler errorHandler, APIDraws api, APIHistory apiHistory, NSchedulers schedulers) {
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, api, apiHistory, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
