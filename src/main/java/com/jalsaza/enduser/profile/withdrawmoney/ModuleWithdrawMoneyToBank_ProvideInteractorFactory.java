/*
 * Builds WithdrawMoneyToBankInteractor through the module's provideInteractor. On every call,
 * get() asks each of its four providers for a value and passes them, with the module, to the
 * static provideInteractor, which rejects a null result. The constructor and create only store
 * references and build nothing.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleWithdrawMoneyToBank_ProvideInteractorFactory implements Factory<WithdrawMoneyToBankInteractor> {
  /**
   * Module whose provideInteractor performs the construction.
   */
  private final ModuleWithdrawMoneyToBank module;

  /**
   * Dependency providers, read in get() in the order the module method takes its parameters.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NSchedulers> nSchedulersProvider;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<NLSPreference> accountProvider;

  public ModuleWithdrawMoneyToBank_ProvideInteractorFactory(ModuleWithdrawMoneyToBank module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NSchedulers> nSchedulersProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.nSchedulersProvider = nSchedulersProvider;
    this.walletApiProvider = walletApiProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public WithdrawMoneyToBankInteractor get() {
    // Nothing is cached here, so each get() builds a new interactor from fresh provider values.
    return provideInteractor(
        module,
        errorHandlerProvider.get(),
        nSchedulersProvider.get(),
        walletApiProvider.get(),
        accountProvider.get());
  }

  public static ModuleWithdrawMoneyToBank_ProvideInteractorFactory create(ModuleWithdrawMoneyToBank module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NSchedulers> nSchedulersProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<NLSPreference> accountProvider) {
    return new ModuleWithdrawMoneyToBank_ProvideInteractorFactory(
        module,
        errorHandlerProvider,
        nSchedulersProvider,
        walletApiProvider,
        accountProvider);
  }

  /**
   * Static so that a caller who already holds the arguments can build an interactor without a
   * factory instance.
   */
  public static WithdrawMoneyToBankInteractor provideInteractor(ModuleWithdrawMoneyToBank instance,
      ErrorHandler errorHandler,
      NSchedulers nSchedulers,
      WalletApi walletApi,
      NLSPreference account
      ) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideInteractor(errorHandler, nSchedulers, walletApi, account),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
