/*
 * Fills the presenter field of a FragmentPrizes. injectMembers asks the provider for a presenter,
 * and the static helper assigns it directly to the field, which requires that field to be
 * non-private and in this package.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPrizes_MembersInjector implements MembersInjector<FragmentPrizes> {
  private final Provider<PrizesPresenter> prizesPresenterProvider;

  public FragmentPrizes_MembersInjector(Provider<PrizesPresenter> prizesPresenterProvider) {
    this.prizesPresenterProvider = prizesPresenterProvider;
  }

  public static MembersInjector<FragmentPrizes> create(
      Provider<PrizesPresenter> prizesPresenterProvider) {
    return new FragmentPrizes_MembersInjector(prizesPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentPrizes instance) {
    injectPrizesPresenter(instance, prizesPresenterProvider.get());
  }

  public static void injectPrizesPresenter(
      FragmentPrizes instance, PrizesPresenter prizesPresenter) {
    instance.prizesPresenter = prizesPresenter;
  }
}
