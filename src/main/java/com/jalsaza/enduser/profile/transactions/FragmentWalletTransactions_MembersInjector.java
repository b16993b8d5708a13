/*
 * Dagger members injector for the wallet transactions fragment. It holds a presenter provider, and
 * injectMembers takes one presenter from it and assigns it to the fragment's package-visible
 * field. The static injectPresenter does only the assignment.
 */
package com.jalsaza.enduser.profile.transactions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentWalletTransactions_MembersInjector implements MembersInjector<FragmentWalletTransactions> {
  private final Provider<WalletTransactionsPresenter> presenterProvider;

  public FragmentWalletTransactions_MembersInjector(
      Provider<WalletTransactionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentWalletTransactions> create(
      Provider<WalletTransactionsPresenter> presenterProvider) {
    return new FragmentWalletTransactions_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentWalletTransactions instance) {
    // get is called once per injection; whether repeated injections share one presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentWalletTransactions instance,
      WalletTransactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
