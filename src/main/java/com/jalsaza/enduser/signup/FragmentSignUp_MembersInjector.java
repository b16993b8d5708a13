/*
 * Fills in FragmentSignUp's presenter field: each injectMembers call asks the stored Provider for
 * a SignUpPresenter and assigns it straight to the instance's signUpPresenter field.
 */
package com.jalsaza.enduser.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSignUp_MembersInjector implements MembersInjector<FragmentSignUp> {
  private final Provider<SignUpPresenter> signUpPresenterProvider;

  public FragmentSignUp_MembersInjector(Provider<SignUpPresenter> signUpPresenterProvider) {
    this.signUpPresenterProvider = signUpPresenterProvider;
  }

  public static MembersInjector<FragmentSignUp> create(
      Provider<SignUpPresenter> signUpPresenterProvider) {
    return new FragmentSignUp_MembersInjector(signUpPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentSignUp instance) {
    injectSignUpPresenter(instance, signUpPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because signUpPresenter is not private.
   */
  public static void injectSignUpPresenter(
      FragmentSignUp instance, SignUpPresenter signUpPresenter) {
    instance.signUpPresenter = signUpPresenter;
  }
}
