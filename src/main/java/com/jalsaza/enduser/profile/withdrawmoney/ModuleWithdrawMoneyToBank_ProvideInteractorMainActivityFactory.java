/*
 * Builds MainActivityInteractor by delegating to the module's provideInteractorMainActivity. get()
 * resolves the wallet API, login API, schedulers and error handler from their providers on every
 * call, and the static helper throws if the module returns null. create just wraps the constructor
 * and stores the module and the providers.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.mainactivity.MainActivityInteractor;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleWithdrawMoneyToBank_ProvideInteractorMainActivityFactory implements Factory<MainActivityInteractor> {
  /**
   * Module that performs the actual construction in provideInteractorMainActivity.
   */
  private final ModuleWithdrawMoneyToBank module;

  /**
   * Providers are read only in get(), so nothing is resolved when this factory is created.
   */
  private final Provider<WalletApi> walletApiProvider;

  private final Provider<APILogin> apiLoginProvider;

  private final Provider<NSchedulers> nSchedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleWithdrawMoneyToBank_ProvideInteractorMainActivityFactory(
      ModuleWithdrawMoneyToBank module, Provider<WalletApi> walletApiProvider, Provider<APILogin> apiLoginProvider, Provider<NSchedulers> nSchedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
    this.apiLoginProvider = apiLoginProvider;
    this.nSchedulersProvider = nSchedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainActivityInteractor get() {
    // Arguments are passed in the module method's own order: wallet API, login API, schedulers,
    // error handler.
    return provideInteractorMainActivity(
        module, walletApiProvider.get(), apiLoginProvider.get(), nSchedulersProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves no dependencies.
   */
  public static ModuleWithdrawMoneyToBank_ProvideInteractorMainActivityFactory create(
      ModuleWithdrawMoneyToBank module, Provider<WalletApi> walletApiProvider, Provider<APILogin> apiLoginProvider, Provider<NSchedulers> nSchedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new ModuleWithdrawMoneyToBank_ProvideInteractorMainActivityFactory(
        module, walletApiProvider, apiLoginProvider, nSchedulersProvider, errorHandlerProvider);
  }

  /**
   * Static so that a caller holding all four values can build the interactor without a factory
   * instance.
   */
  public static MainActivityInteractor provideInteractorMainActivity(
      ModuleWithdrawMoneyToBank instance, WalletApi walletApi, APILogin apiLogin, NSchedulers nSchedulers, ErrorHandler errorHandler) {
    // Throws NullPointerException with this message if provideInteractorMainActivity returns null.
    return Preconditions.checkNotNull(
        instance.provideInteractorMainActivity(walletApi, apiLogin, nSchedulers, errorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
