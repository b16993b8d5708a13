/*
 * Fills the presenter field of a FragmentGrossaPickNumbers from a Provider. Each injectMembers
 * call fetches an instance from the provider and assigns it through injectPresenter.
 */
package com.jalsaza.enduser.quickpick.grossa;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGrossaPickNumbers_MembersInjector implements MembersInjector<FragmentGrossaPickNumbers> {
  private final Provider<GrossaPickNumbersPresenter> presenterProvider;

  public FragmentGrossaPickNumbers_MembersInjector(
      Provider<GrossaPickNumbersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentGrossaPickNumbers> create(
      Provider<GrossaPickNumbersPresenter> presenterProvider) {
    return new FragmentGrossaPickNumbers_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentGrossaPickNumbers instance) {
    // Calls get() on every injection, so the provider's scope decides whether instances are
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentGrossaPickNumbers instance,
      GrossaPickNumbersPresenter presenter) {
    instance.presenter = presenter;
  }
}
