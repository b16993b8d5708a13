/*
 * Injects the presenter into FragmentWithdrawMoneyToBank. injectMembers asks the provider for a
 * presenter on each call and assigns it straight to the field, so that field must be non-private
 * and in this package.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWithdrawMoneyToBank_MembersInjector implements MembersInjector<FragmentWithdrawMoneyToBank> {
  private final Provider<WithdrawMoneyToBankPresenter> presenterProvider;

  public FragmentWithdrawMoneyToBank_MembersInjector(
      Provider<WithdrawMoneyToBankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentWithdrawMoneyToBank> create(
      Provider<WithdrawMoneyToBankPresenter> presenterProvider) {
    return new FragmentWithdrawMoneyToBank_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentWithdrawMoneyToBank instance) {
    // Calls get() once per injection; whether a shared instance comes back depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FragmentWithdrawMoneyToBank instance, WithdrawMoneyToBankPresenter presenter) {
    instance.presenter = presenter;
  }
}
