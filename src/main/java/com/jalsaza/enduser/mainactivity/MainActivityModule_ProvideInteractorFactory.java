/*
 * Produces the MainActivityInteractor binding. It keeps the module and four dependency providers.
 * Each get resolves all four, passes them to MainActivityModule.provideInteractor and checks that
 * the result is not null. The static create and provideInteractor helpers let callers build the
 * factory or obtain an interactor without going through get.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideInteractorFactory implements Factory<MainActivityInteractor> {
  private final MainActivityModule module;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<APILogin> apiLoginProvider;

  private final Provider<NSchedulers> NSchedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Providers are stored without being resolved, so dependencies are fetched on each get rather
   * than at construction.
   */
  public MainActivityModule_ProvideInteractorFactory(MainActivityModule module, Provider<WalletApi> walletApiProvider, Provider<APILogin> apiLoginProvider, Provider<NSchedulers> NSchedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
    this.apiLoginProvider = apiLoginProvider;
    this.NSchedulersProvider = NSchedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainActivityInteractor get() {  
    // Dependencies are resolved in parameter order: wallet API, login API, schedulers, then error
    // handler. Each provider is called once per get.
    return provideInteractor(module, walletApiProvider.get(), apiLoginProvider.get(), NSchedulersProvider.get(), errorHandlerProvider.get());
  }

  public static MainActivityModule_ProvideInteractorFactory create(MainActivityModule module, Provider<WalletApi> walletApiProvider, Provider<APILogin> apiLoginProvider, Provider<NSchedulers> NSchedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {  
    return new MainActivityModule_ProvideInteractorFactory(module, walletApiProvider, apiLoginProvider, NSchedulersProvider, errorHandlerProvider);
  }

  public static MainActivityInteractor provideInteractor(MainActivityModule module, WalletApi walletApi, APILogin apiLogin, NSchedulers NSchedulers, ErrorHandler errorHandler) {
    // A null interactor from the module raises NullPointerException with the message below instead
    // of reaching callers.
    return Preconditions.checkNotNull(
        module.provideInteractor(walletApi, apiLogin, NSchedulers, errorHandler), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
