/*
 * Dagger members injector that sets the fragment's presenter field. injectMembers takes a value
 * from the provider on each call and hands it to the static injectPresenter.
 */
package com.jalsaza.enduser.profile.transactions.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTransactionDetails_MembersInjector implements MembersInjector<FragmentTransactionDetails> {
  private final Provider<TransactionDetailsPresenter> presenterProvider;

  public FragmentTransactionDetails_MembersInjector(Provider<TransactionDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentTransactionDetails> create(Provider<TransactionDetailsPresenter> presenterProvider) {
    return new FragmentTransactionDetails_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentTransactionDetails instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentTransactionDetails instance,
      TransactionDetailsPresenter presenter) {
    // Writes the package-visible field directly, which is why the fragment's presenter field
    // cannot be private.
    instance.presenter = presenter;
  }
}
