/*
 * Fills the two presenter fields of an ActivityMain from Dagger providers. injectMembers pulls one
 * instance from each provider and hands it to the matching static helper, which writes the
 * activity field directly.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.appmain.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMain_MembersInjector implements MembersInjector<ActivityMain> {
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private final Provider<MainPresenter> presenterUpdaterProvider;

  /**
   * Keeps providers rather than instances, so every injectMembers call asks each provider again
   * instead of reusing a value captured at construction.
   */
  public ActivityMain_MembersInjector(Provider<MainActivityPresenter> mainActivityPresenterProvider, Provider<MainPresenter> presenterUpdaterProvider) {
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    this.presenterUpdaterProvider = presenterUpdaterProvider;
  }

  public static MembersInjector<ActivityMain> create(Provider<MainActivityPresenter> mainActivityPresenterProvider, Provider<MainPresenter> presenterUpdaterProvider) {
    return new com.jalsaza.enduser.mainactivity.ActivityMain_MembersInjector(mainActivityPresenterProvider, presenterUpdaterProvider);
  }

  @Override
  public void injectMembers(ActivityMain instance) {
    // The main activity presenter is assigned before the updater presenter, and each provider is
    // queried exactly once per call.
    injectMainActivityPresenter(instance, mainActivityPresenterProvider.get());
    injectPresenterUpdater(instance, presenterUpdaterProvider.get());
  }

  public static void injectMainActivityPresenter(ActivityMain instance, MainActivityPresenter mainActivityPresenter) {
    instance.mainActivityPresenter = mainActivityPresenter;
  }

  public static void injectPresenterUpdater(ActivityMain instance, MainPresenter presenterUpdater) {
    instance.presenterUpdater = presenterUpdater;
  }
}
