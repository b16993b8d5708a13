/*
 * Dagger factory for the presenter binding. get takes an interactor and an account preference from
 * the stored providers and passes them to the module's providePresenter through the static helper.
 * A null result from the module throws.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleWalletTransactions_ProvidePresenterFactory implements Factory<WalletTransactionsPresenter> {
  private final ModuleWalletTransactions module;

  private final Provider<WalletTransactionsInteractor> interactorProvider;

  private final Provider<NLSPreference> accountProvider;

  public ModuleWalletTransactions_ProvidePresenterFactory(ModuleWalletTransactions module,
      Provider<WalletTransactionsInteractor> interactorProvider,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public WalletTransactionsPresenter get() {
    // Nothing is cached here; each get builds a new presenter unless scoping outside this class
    // reuses one.
    return providePresenter(module, interactorProvider.get(), accountProvider.get());
  }

  public static ModuleWalletTransactions_ProvidePresenterFactory create(
      ModuleWalletTransactions module, Provider<WalletTransactionsInteractor> interactorProvider,
      Provider<NLSPreference> accountProvider) {
    return new ModuleWalletTransactions_ProvidePresenterFactory(module, interactorProvider, accountProvider);
  }

  public static WalletTransactionsPresenter providePresenter(ModuleWalletTransactions instance,
      WalletTransactionsInteractor interactor, NLSPreference account) {
    // The module's method is not marked @Nullable, so a null return fails here instead of reaching
    // the fragment.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
