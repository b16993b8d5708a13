/*
 * Dagger members injector that fills the presenter field of an OverviewQuickPickDrawInfo, asking
 * the provider for a presenter on each injectMembers call. The static injectPresenter assigns a
 * given presenter directly, with no provider involved.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.overview.internal.OverviewPresenterInternal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewQuickPickDrawInfo_MembersInjector implements MembersInjector<OverviewQuickPickDrawInfo> {
  private final Provider<OverviewPresenterInternal> presenterProvider;

  public OverviewQuickPickDrawInfo_MembersInjector(Provider<OverviewPresenterInternal> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverviewQuickPickDrawInfo> create(
      Provider<OverviewPresenterInternal> presenterProvider) {
    return new OverviewQuickPickDrawInfo_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OverviewQuickPickDrawInfo instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OverviewQuickPickDrawInfo instance,
      OverviewPresenterInternal presenter) {
    // The field is written directly, so presenter in OverviewQuickPickDrawInfo cannot be private.
    instance.presenter = presenter;
  }
}
