/*
 * Gives a FragmentFavoriteDetailTicket its presenter: injectMembers takes one DetailPresenter from
 * the provider and assigns it to the fragment's package-private field.
 */
package com.jalsaza.enduser.favorites.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFavoriteDetailTicket_MembersInjector implements MembersInjector<FragmentFavoriteDetailTicket> {
  private final Provider<DetailPresenter> presenterProvider;

  public FragmentFavoriteDetailTicket_MembersInjector(Provider<DetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentFavoriteDetailTicket> create(
      Provider<DetailPresenter> presenterProvider) {
    return new FragmentFavoriteDetailTicket_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentFavoriteDetailTicket instance) {
    // Calls the provider on every injection, so the instance's lifetime depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentFavoriteDetailTicket instance,
      DetailPresenter presenter) {
    // Direct field assignment, which is why this class lives in the fragment's package.
    instance.presenter = presenter;
  }
}
