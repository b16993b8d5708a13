/*
 * Supplies WalletFundInteractor to the wallet fund graph by handing the module its four
 * dependencies, each taken from its provider at the moment get() runs. The static create() builds
 * the factory, and the static provideInteractorWalletFund can also be called directly with ready
 * objects.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Argument order matches the module method: wallet API, schedulers, error handler, account.
 */
public final class ModuleWalletFund_ProvideInteractorWalletFundFactory implements Factory<WalletFundInteractor> {
  private final ModuleWalletFund module;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NLSPreference> preferenceProvider;

  /**
   * Only stores the references; no provider is touched until get().
   */
  public ModuleWalletFund_ProvideInteractorWalletFundFactory(ModuleWalletFund module, Provider<WalletApi> walletApiProvider, Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<NLSPreference> preferenceProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public WalletFundInteractor get() {
    // Each call asks all four providers again and calls the module again; no instance is kept
    // between calls.
    return provideInteractorWalletFund(module, walletApiProvider.get(), schedulersProvider.get(), errorHandlerProvider.get(), preferenceProvider.get());
  }

  public static ModuleWalletFund_ProvideInteractorWalletFundFactory create(ModuleWalletFund module, Provider<WalletApi> walletApiProvider, Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<NLSPreference> preferenceProvider) {
    return new ModuleWalletFund_ProvideInteractorWalletFundFactory(module, walletApiProvider, schedulersProvider, errorHandlerProvider, preferenceProvider);
  }

  public static WalletFundInteractor provideInteractorWalletFund(ModuleWalletFund instance, WalletApi walletApi, NSchedulers schedulers, ErrorHandler errorHandler, NLSPreference preference) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideInteractorWalletFund(walletApi, schedulers, errorHandler, preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
