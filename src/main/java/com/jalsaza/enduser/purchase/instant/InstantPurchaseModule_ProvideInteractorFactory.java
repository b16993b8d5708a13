/*
 * Factory that builds the InstantPurchaseInteractor from six providers: error handler, game API,
 * wallet API, schedulers, ticket history store and account. The constructor and create only store
 * the module and the providers, so no dependency is resolved before get. Each get resolves all six
 * providers and passes their values to the module's provideInteractor, and a null result is
 * rejected.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstantPurchaseModule_ProvideInteractorFactory implements Factory<InstantPurchaseInteractor> {
  /**
   * The module is held so that every get calls the same module instance.
   */
  private final InstantPurchaseModule module;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<ApiBuyInstantGame> apiProvider;
  private final Provider<WalletApi> walletApiProvider;
  private final Provider<NSchedulers> schedulersProvider;
  private final Provider<TicketHistoryRealmAPI> realmAPIProvider;
  private final Provider<NLSPreference> accountProvider;

  public InstantPurchaseModule_ProvideInteractorFactory(InstantPurchaseModule module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApiBuyInstantGame> apiProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<NSchedulers> schedulersProvider,
      Provider<TicketHistoryRealmAPI> realmAPIProvider,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.walletApiProvider = walletApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.realmAPIProvider = realmAPIProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public InstantPurchaseInteractor get() {
    // All six providers are queried on every call, so each interactor gets freshly resolved
    // dependencies from them.
    return provideInteractor(module, errorHandlerProvider.get(), apiProvider.get(), walletApiProvider.get(), schedulersProvider.get(), realmAPIProvider.get(), accountProvider.get());
  }

  public static InstantPurchaseModule_ProvideInteractorFactory create(InstantPurchaseModule module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApiBuyInstantGame> apiProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<NSchedulers> schedulersProvider,
      Provider<TicketHistoryRealmAPI> realmAPIProvider,
      Provider<NLSPreference> accountProvider) {
    return new InstantPurchaseModule_ProvideInteractorFactory(module, errorHandlerProvider, apiProvider, walletApiProvider, schedulersProvider, realmAPIProvider, accountProvider);
  }

  /**
   * Static entry that works without a factory instance. The null check turns a null returned by
   * the module into a NullPointerException with the message below.
   */
  public static InstantPurchaseInteractor provideInteractor(InstantPurchaseModule module,
      ErrorHandler errorHandler,
      ApiBuyInstantGame api,
      WalletApi walletApi,
      NSchedulers schedulers,
      TicketHistoryRealmAPI realmAPI,
      NLSPreference account) {
    return Preconditions.checkNotNull(
        module.provideInteractor(errorHandler, api, walletApi, schedulers, realmAPI, account),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
