/*
 * Dagger members injector that writes a PurchasePresenter from its provider straight into
 * PurchaseFragment's package-private presenter field.
 */
package com.jalsaza.enduser.purchase.lottery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<PurchasePresenter> presenterProvider;

  public PurchaseFragment_MembersInjector(Provider<PurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<PurchasePresenter> presenterProvider) {
    return new PurchaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Each call takes a value from the provider; whether that is a new presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PurchaseFragment instance, PurchasePresenter presenter) {
    instance.presenter = presenter;
  }
}
