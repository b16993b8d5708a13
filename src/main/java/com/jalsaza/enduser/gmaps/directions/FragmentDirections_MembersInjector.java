/*
 * Injects FragmentDirections by taking a DirectionPresenter from the provider and assigning it to
 * the fragment's package-visible presenter field.
 */
package com.jalsaza.enduser.gmaps.directions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentDirections_MembersInjector
    implements MembersInjector<FragmentDirections> {
  private final Provider<DirectionPresenter> presenterProvider;

  public FragmentDirections_MembersInjector(Provider<DirectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentDirections> create(
      Provider<DirectionPresenter> presenterProvider) {
    return new FragmentDirections_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentDirections instance) {
    // Calls the provider on each injection; whether that yields a shared instance depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentDirections instance, DirectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
