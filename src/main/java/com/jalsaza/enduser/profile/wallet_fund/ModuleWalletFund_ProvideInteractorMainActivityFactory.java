/*
 * Supplies MainActivityInteractor to the wallet fund graph: get() pulls a WalletApi, an APILogin,
 * NSchedulers and an ErrorHandler from their providers and passes them, in that order, to
 * ModuleWalletFund.provideInteractorMainActivity. create() is the static way to build the factory
 * from the module and the four providers.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.mainactivity.MainActivityInteractor;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the main-activity interactor used here for balance reads.
 */
public final class ModuleWalletFund_ProvideInteractorMainActivityFactory implements Factory<MainActivityInteractor> {
  private final ModuleWalletFund module;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<APILogin> apiLoginProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleWalletFund_ProvideInteractorMainActivityFactory(ModuleWalletFund module, Provider<WalletApi> walletApiProvider, Provider<APILogin> apiLoginProvider, Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
    this.apiLoginProvider = apiLoginProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainActivityInteractor get() {
    // Nothing is cached here: each get() asks every provider again and calls the module again, so
    // whether callers share one interactor depends on the providers and the module. Java evaluates
    // the arguments left to right, so the providers are asked in declaration order.
    return provideInteractorMainActivity(module, walletApiProvider.get(), apiLoginProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
  }

  public static ModuleWalletFund_ProvideInteractorMainActivityFactory create(ModuleWalletFund module, Provider<WalletApi> walletApiProvider, Provider<APILogin> apiLoginProvider, Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new ModuleWalletFund_ProvideInteractorMainActivityFactory(module, walletApiProvider, apiLoginProvider, schedulersProvider, errorHandlerProvider);
  }

  public static MainActivityInteractor provideInteractorMainActivity(ModuleWalletFund instance, WalletApi walletApi, APILogin apiLogin, NSchedulers schedulers, ErrorHandler errorHandler) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractorMainActivity(walletApi, apiLogin, schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
