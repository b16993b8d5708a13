/*
 * Dagger factory for the email verification interactor. get() reads the API, schedulers and error
 * handler from their three providers in that order, then passes them with the module to the static
 * proxy, which calls the module's provideInteractor. The static create method only stores the
 * providers, and no provider is read until get() runs. Nothing is cached, so each get() call
 * builds a new interactor.
 */
package com.jalsaza.enduser.signup;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailValidationModule_ProvideInteractorFactory implements Factory<EmailVerificationInteractor> {
  private final EmailValidationModule module;

  private final Provider<ApiEmailVerification> apiEmailVerificationProvider;

  private final Provider<NSchedulers> nSchedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public EmailValidationModule_ProvideInteractorFactory(
      EmailValidationModule module,
      Provider<ApiEmailVerification> apiEmailVerificationProvider,
      Provider<NSchedulers> nSchedulersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiEmailVerificationProvider = apiEmailVerificationProvider;
    this.nSchedulersProvider = nSchedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EmailVerificationInteractor get() {
    return provideInteractor(
        module,
        apiEmailVerificationProvider.get(),
        nSchedulersProvider.get(),
        errorHandlerProvider.get());
  }

  /**
   * Only stores the module and the three providers; building the interactor waits for get().
   */
  public static EmailValidationModule_ProvideInteractorFactory create(
      EmailValidationModule module,
      Provider<ApiEmailVerification> apiEmailVerificationProvider,
      Provider<NSchedulers> nSchedulersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new EmailValidationModule_ProvideInteractorFactory(
        module,
        apiEmailVerificationProvider,
        nSchedulersProvider,
        errorHandlerProvider);
  }

  /**
   * Proxies {@link EmailValidationModule#provideInteractor(ApiEmailVerification, NSchedulers, ErrorHandler)}.
   */
  public static EmailVerificationInteractor provideInteractor(
      EmailValidationModule instance,
      ApiEmailVerification apiEmailVerification,
      NSchedulers nSchedulers,
      ErrorHandler errorHandler) {
    // A null interactor from the module fails here with a NullPointerException carrying this
    // message, rather than being returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideInteractor(apiEmailVerification, nSchedulers, errorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
