/*
 * Dagger members injector that fills the fragment's presenter field with the value from the
 * Provider's get() on each injectMembers call.
 */
package com.jalsaza.enduser.invisiblefragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAfterLoginInstantChecker_MembersInjector implements MembersInjector<FragmentAfterLoginInstantChecker> {
  private final Provider<AfterLoginInstantCheckerPresenter> presenterProvider;

  public FragmentAfterLoginInstantChecker_MembersInjector(Provider<AfterLoginInstantCheckerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentAfterLoginInstantChecker> create(Provider<AfterLoginInstantCheckerPresenter> presenterProvider) {
    return new FragmentAfterLoginInstantChecker_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentAfterLoginInstantChecker instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the component can assign a presenter directly. It writes the package-private field,
   * which is why this class sits in the fragment's package.
   */
  public static void injectPresenter(FragmentAfterLoginInstantChecker instance, AfterLoginInstantCheckerPresenter presenter) {
    instance.presenter = presenter;
  }
}
