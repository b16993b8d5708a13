/*
 * Dagger members injector for FragmentDeleteAccount. It holds providers for the controller and the
 * presenter. On injectMembers it pulls one value from each provider and writes it straight into
 * the fragment's package-private fields. The static inject methods set a single field from a value
 * given directly, without a provider.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.FragmentController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDeleteAccount_MembersInjector implements MembersInjector<FragmentDeleteAccount> {
  private final Provider<FragmentController> controllerProvider;

  private final Provider<DeleteAccountPresenter> presenterProvider;

  public FragmentDeleteAccount_MembersInjector(
      Provider<FragmentController> controllerProvider,
      Provider<DeleteAccountPresenter> presenterProvider) {
    this.controllerProvider = controllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentDeleteAccount> create(
      Provider<FragmentController> controllerProvider,
      Provider<DeleteAccountPresenter> presenterProvider) {
    return new FragmentDeleteAccount_MembersInjector(controllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentDeleteAccount instance) {
    // The controller is set before the presenter. Whether each get call builds a new instance or
    // reuses one depends on the provider's scope.
    injectController(instance, controllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectController(
      FragmentDeleteAccount instance, FragmentController controller) {
    instance.controller = controller;
  }

  public static void injectPresenter(
      FragmentDeleteAccount instance, DeleteAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
