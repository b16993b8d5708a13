/*
 * Dagger members injector that fills the fragment's @Inject presenter field. Each injectMembers
 * call takes a value from the provider and passes it to the static injectPinProtectionPresenter.
 * That method assigns the package-private field directly, so the field has to stay non-private.
 */
package com.jalsaza.enduser.profile.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPinProtection_MembersInjector implements MembersInjector<FragmentPinProtection> {
  private final Provider<PinProtectionPresenter> pinProtectionPresenterProvider;

  public FragmentPinProtection_MembersInjector(
      Provider<PinProtectionPresenter> pinProtectionPresenterProvider) {
    this.pinProtectionPresenterProvider = pinProtectionPresenterProvider;
  }

  public static MembersInjector<FragmentPinProtection> create(
      Provider<PinProtectionPresenter> pinProtectionPresenterProvider) {
    return new FragmentPinProtection_MembersInjector(pinProtectionPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentPinProtection instance) {
    injectPinProtectionPresenter(instance, pinProtectionPresenterProvider.get());
  }

  public static void injectPinProtectionPresenter(FragmentPinProtection instance,
      PinProtectionPresenter pinProtectionPresenter) {
    instance.pinProtectionPresenter = pinProtectionPresenter;
  }
}
