/*
 * Sets the presenter field of an UpdateAvailableFragment, calling the Provider once for each
 * injectMembers call.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAvailableFragment_MembersInjector implements MembersInjector<UpdateAvailableFragment> {
  private final Provider<UpdateAvailablePresenter> presenterProvider;

  public UpdateAvailableFragment_MembersInjector(
      Provider<UpdateAvailablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateAvailableFragment> create(
      Provider<UpdateAvailablePresenter> presenterProvider) {
    return new UpdateAvailableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateAvailableFragment instance) {
    // The fragment must already exist; only its package-visible presenter field is written, and it
    // is replaced on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateAvailableFragment instance,
      UpdateAvailablePresenter presenter) {
    instance.presenter = presenter;
  }
}
