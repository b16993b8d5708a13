/*
 * Dagger MembersInjector for FragmentInstantBuyDetails: it holds a Provider for the presenter, and
 * injectMembers fetches one instance from it and assigns it to the fragment's presenter field. The
 * direct assignment works because that field is package-visible and both classes share a package.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentInstantBuyDetails_MembersInjector implements MembersInjector<FragmentInstantBuyDetails> {
  private final Provider<InstantBuyDetailsPresenter> presenterProvider;

  public FragmentInstantBuyDetails_MembersInjector(
      Provider<InstantBuyDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentInstantBuyDetails> create(
      Provider<InstantBuyDetailsPresenter> presenterProvider) {
    return new FragmentInstantBuyDetails_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentInstantBuyDetails instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentInstantBuyDetails instance,
      InstantBuyDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
