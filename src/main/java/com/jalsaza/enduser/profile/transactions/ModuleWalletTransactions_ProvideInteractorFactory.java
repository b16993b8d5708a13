/*
 * Dagger factory for the interactor binding. The constructor stores the module and providers for
 * the error handler, WalletApi and schedulers. get takes one value from each provider and passes
 * them to the static provideInteractor, which calls the module's method and rejects a null result.
 * Scoping to one instance per component is applied outside this factory.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleWalletTransactions_ProvideInteractorFactory implements Factory<WalletTransactionsInteractor> {
  private final ModuleWalletTransactions module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleWalletTransactions_ProvideInteractorFactory(ModuleWalletTransactions module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<WalletApi> walletApiProvider,
      Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.walletApiProvider = walletApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WalletTransactionsInteractor get() {
    // Each get call asks every provider again and calls the module again; nothing is cached in
    // this class.
    return provideInteractor(module, errorHandlerProvider.get(), walletApiProvider.get(), schedulersProvider.get());
  }

  public static ModuleWalletTransactions_ProvideInteractorFactory create(
      ModuleWalletTransactions module, Provider<ErrorHandler> errorHandlerProvider,
      Provider<WalletApi> walletApiProvider, Provider<NSchedulers> schedulersProvider) {
    return new ModuleWalletTransactions_ProvideInteractorFactory(module, errorHandlerProvider, walletApiProvider, schedulersProvider);
  }

  public static WalletTransactionsInteractor provideInteractor(ModuleWalletTransactions instance,
      ErrorHandler errorHandler, WalletApi walletApi, NSchedulers schedulers) {
    // checkNotNull throws with this message if the module returns null, because the method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, walletApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
