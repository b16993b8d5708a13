/*
 * Dagger members injector for FragmentWalletFund. Each injectMembers call takes a
 * WalletFundPresenter from the provider and assigns it straight to the fragment's package-private
 * presenter field.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWalletFund_MembersInjector implements MembersInjector<FragmentWalletFund> {
  private final Provider<WalletFundPresenter> presenterProvider;

  public FragmentWalletFund_MembersInjector(Provider<WalletFundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentWalletFund> create(
      Provider<WalletFundPresenter> presenterProvider) {
    return new FragmentWalletFund_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentWalletFund instance) {
    // get() runs once per injection. Because of the @PerSubactivity scope, it returns the same
    // presenter within one subcomponent.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FragmentWalletFund instance, WalletFundPresenter presenter) {
    instance.presenter = presenter;
  }
}
