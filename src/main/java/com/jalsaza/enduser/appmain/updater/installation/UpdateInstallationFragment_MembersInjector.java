/*
 * Sets the presenter field of an UpdateInstallationFragment from a Provider, calling the provider
 * once per injectMembers call.
 */
package com.jalsaza.enduser.appmain.updater.installation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateInstallationFragment_MembersInjector implements MembersInjector<UpdateInstallationFragment> {
  private final Provider<UpdateInstallationPresenter> presenterProvider;

  public UpdateInstallationFragment_MembersInjector(
      Provider<UpdateInstallationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateInstallationFragment> create(
      Provider<UpdateInstallationPresenter> presenterProvider) {
    return new UpdateInstallationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateInstallationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Typed Object so callers outside this package, which cannot name the package-private presenter
   * interface, can still use it; any other type fails the cast with ClassCastException.
   */
  public static void injectPresenter(UpdateInstallationFragment instance, Object presenter) {
    instance.presenter = (UpdateInstallationPresenter) presenter;
  }
}
