/*
 * Fills FragmentPinSetup's presenter field by direct assignment. The field therefore has to stay
 * non-private and in the same package.
 */
package com.jalsaza.enduser.login.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPinSetup_MembersInjector implements MembersInjector<FragmentPinSetup> {
  private final Provider<PinPresenter> presenterProvider;

  public FragmentPinSetup_MembersInjector(Provider<PinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentPinSetup> create(Provider<PinPresenter> presenterProvider) {
    return new FragmentPinSetup_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentPinSetup instance) {
    // Each injection asks the provider again; scoping decides whether the same instance comes
    // back.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentPinSetup instance, PinPresenter presenter) {
    instance.presenter = presenter;
  }
}
