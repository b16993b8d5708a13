/*
 * Dagger factory for the email verification presenter. get() pulls a preference store and an
 * interactor from their providers and passes them, with the module, to the static proxy, which
 * calls the module's provideEmailVerificationPresenter. The view and unverified account come from
 * the module instance, not from providers, so the module passed to create decides which screen the
 * presenter serves. No result is cached here.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailValidationModule_ProvideEmailVerificationPresenterFactory implements Factory<EmailVerificationPresenter> {
  private final EmailValidationModule module;

  private final Provider<NLSPreference> preferenceProvider;

  private final Provider<EmailVerificationInteractor> interactorProvider;

  public EmailValidationModule_ProvideEmailVerificationPresenterFactory(
      EmailValidationModule module,
      Provider<NLSPreference> preferenceProvider,
      Provider<EmailVerificationInteractor> interactorProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EmailVerificationPresenter get() {
    // Providers are read on each call, so each presenter built here receives whatever interactor
    // its provider returns at that moment.
    return provideEmailVerificationPresenter(
        module, preferenceProvider.get(), interactorProvider.get());
  }

  public static EmailValidationModule_ProvideEmailVerificationPresenterFactory create(
      EmailValidationModule module,
      Provider<NLSPreference> preferenceProvider,
      Provider<EmailVerificationInteractor> interactorProvider) {
    return new EmailValidationModule_ProvideEmailVerificationPresenterFactory(
        module, preferenceProvider, interactorProvider);
  }

  /**
   * Proxies {@link EmailValidationModule#provideEmailVerificationPresenter(NLSPreference, EmailVerificationInteractor)}.
   */
  public static EmailVerificationPresenter provideEmailVerificationPresenter(
      EmailValidationModule instance,
      NLSPreference preference,
      EmailVerificationInteractor emailVerificationInteractor) {
    // Rejects a null presenter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideEmailVerificationPresenter(preference, emailVerificationInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
