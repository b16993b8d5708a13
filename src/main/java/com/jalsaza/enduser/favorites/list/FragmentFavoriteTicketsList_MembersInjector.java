/*
 * Fills the presenter field of the favourite tickets list fragment from a Provider. injectMembers
 * asks the provider for a presenter on every call and assigns it straight to the package-visible
 * field. Whether each call returns the same instance depends on how the provider is scoped.
 */
package com.jalsaza.enduser.favorites.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFavoriteTicketsList_MembersInjector implements MembersInjector<FragmentFavoriteTicketsList> {
  private final Provider<FavoritesListPresenter> presenterProvider;

  public FragmentFavoriteTicketsList_MembersInjector(Provider<FavoritesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentFavoriteTicketsList> create(
      Provider<FavoritesListPresenter> presenterProvider) {
    return new FragmentFavoriteTicketsList_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentFavoriteTicketsList instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentFavoriteTicketsList instance,
      FavoritesListPresenter presenter) {
    instance.presenter = presenter;
  }
}
