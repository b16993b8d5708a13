/*
 * Dagger members injector that fills the dialog's @Inject presenter field. Each injectMembers call
 * takes an instance from the provider and passes it to the static injectPresenter. That method
 * assigns the package-private field directly, so the field has to stay non-private.
 */
package com.jalsaza.enduser.profile.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisablePinProtectionDialog_MembersInjector implements MembersInjector<DisablePinProtectionDialog> {
  private final Provider<DisablePinProtectionDialogPresenter> presenterProvider;

  public DisablePinProtectionDialog_MembersInjector(
      Provider<DisablePinProtectionDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DisablePinProtectionDialog> create(
      Provider<DisablePinProtectionDialogPresenter> presenterProvider) {
    return new DisablePinProtectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DisablePinProtectionDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DisablePinProtectionDialog instance,
      DisablePinProtectionDialogPresenter presenter) {
    // Plain assignment, with no checks; it runs during InjectorHelper.inject in the dialog's
    // onCreateView.
    instance.presenter = presenter;
  }
}
