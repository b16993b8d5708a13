/*
 * Dagger member injector that fills FragmentStoreLocator's presenter field. injectMembers asks the
 * provider for a presenter and assigns it straight to the field, which is why that field is
 * package-visible rather than private.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentStoreLocator_MembersInjector implements MembersInjector<FragmentStoreLocator> {
  private final Provider<StoreLocatorPresenter> storeLocatorPresenterProvider;

  public FragmentStoreLocator_MembersInjector(
      Provider<StoreLocatorPresenter> storeLocatorPresenterProvider) {
    this.storeLocatorPresenterProvider = storeLocatorPresenterProvider;
  }

  public static MembersInjector<FragmentStoreLocator> create(
      Provider<StoreLocatorPresenter> storeLocatorPresenterProvider) {
    return new FragmentStoreLocator_MembersInjector(storeLocatorPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentStoreLocator instance) {
    // Each injection calls the provider again, so whether instances are shared depends on how that
    // provider is scoped.
    injectStoreLocatorPresenter(instance, storeLocatorPresenterProvider.get());
  }

  public static void injectStoreLocatorPresenter(FragmentStoreLocator instance,
      StoreLocatorPresenter storeLocatorPresenter) {
    // Writes the field directly, with no null check.
    instance.storeLocatorPresenter = storeLocatorPresenter;
  }
}
