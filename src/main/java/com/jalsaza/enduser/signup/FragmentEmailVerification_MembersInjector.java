/*
 * Sets the fragment's presenter field from a Provider. Each injectMembers call fetches a new value
 * from the provider and assigns it directly to the public field, so the presenter is available
 * once injection has run.
 */
package com.jalsaza.enduser.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEmailVerification_MembersInjector implements MembersInjector<FragmentEmailVerification> {
  private final Provider<EmailVerificationPresenter> presenterProvider;

  public FragmentEmailVerification_MembersInjector(Provider<EmailVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentEmailVerification> create(
      Provider<EmailVerificationPresenter> presenterProvider) {
    return new FragmentEmailVerification_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentEmailVerification instance) {
    // The provider is asked once for each injection, so whether presenters are shared depends on
    // how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentEmailVerification instance,
      EmailVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
