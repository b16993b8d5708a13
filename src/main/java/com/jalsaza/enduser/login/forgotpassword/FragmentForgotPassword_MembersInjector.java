/*
 * Dagger members injector for the fragment. Each call to injectMembers takes a presenter from the
 * provider and assigns it to the fragment's package-private presenter field, so that field cannot
 * be private.
 */
package com.jalsaza.enduser.login.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentForgotPassword_MembersInjector implements MembersInjector<FragmentForgotPassword> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public FragmentForgotPassword_MembersInjector(Provider<ForgotPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentForgotPassword> create(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new FragmentForgotPassword_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentForgotPassword instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentForgotPassword instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
