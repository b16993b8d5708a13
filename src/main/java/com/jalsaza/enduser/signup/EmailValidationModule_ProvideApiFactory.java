/*
 * Dagger factory for the email verification API binding. get() takes a Retrofit instance from its
 * provider and hands it, through the static proxy, to the module's provideApi. Nothing is cached
 * here, so every get() call creates the API again.
 */
package com.jalsaza.enduser.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailValidationModule_ProvideApiFactory implements Factory<ApiEmailVerification> {
  private final EmailValidationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailValidationModule_ProvideApiFactory(
      EmailValidationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEmailVerification get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static EmailValidationModule_ProvideApiFactory create(
      EmailValidationModule module, Provider<Retrofit> retrofitProvider) {
    return new EmailValidationModule_ProvideApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EmailValidationModule#provideApi(Retrofit)}. */
  public static ApiEmailVerification provideApi(EmailValidationModule instance,
      Retrofit retrofit) {
    // A null API from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
