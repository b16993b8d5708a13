/*
 * Fills the presenter field of the change-password fragment. create wraps a presenter provider,
 * and injectMembers pulls one presenter from it and passes it to the static setter, which writes
 * the field directly.
 */
package com.jalsaza.enduser.profile.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentChangePassword_MembersInjector implements MembersInjector<FragmentChangePassword> {
  private final Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  public FragmentChangePassword_MembersInjector(
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider) {
    this.changePasswordPresenterProvider = changePasswordPresenterProvider;
  }

  public static MembersInjector<FragmentChangePassword> create(
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider) {
    return new FragmentChangePassword_MembersInjector(changePasswordPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentChangePassword instance) {
    // The provider is asked again on every injection, so whether two fragments share a presenter
    // depends only on how that provider is scoped.
    injectChangePasswordPresenter(instance, changePasswordPresenterProvider.get());
  }

  public static void injectChangePasswordPresenter(FragmentChangePassword instance,
      ChangePasswordPresenter changePasswordPresenter) {
    instance.changePasswordPresenter = changePasswordPresenter;
  }
}
