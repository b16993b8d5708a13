/*
 * Fills the fragment's presenter field from a Provider: injectMembers fetches a presenter on each
 * call and assigns it directly, so the field has to stay non-private and visible in this package.
 */
package com.jalsaza.enduser.purchase.instant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstantPurchaseFragment_MembersInjector implements MembersInjector<InstantPurchaseFragment> {
  private final Provider<InstantPurchasePresenter> presenterProvider;

  public InstantPurchaseFragment_MembersInjector(Provider<InstantPurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstantPurchaseFragment> create(Provider<InstantPurchasePresenter> presenterProvider) {
    return new InstantPurchaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstantPurchaseFragment instance) {
    // Whether repeated injections share one presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InstantPurchaseFragment instance,
      InstantPurchasePresenter presenter) {
    instance.presenter = presenter;
  }
}
