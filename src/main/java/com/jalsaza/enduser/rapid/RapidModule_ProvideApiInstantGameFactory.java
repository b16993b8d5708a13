/*
 * Supplies ApiBuyInstantGame by passing the Retrofit from its provider to
 * RapidModule.provideApiInstantGame and rejecting a null result.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RapidModule_ProvideApiInstantGameFactory implements Factory<ApiBuyInstantGame> {
  private final RapidModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RapidModule_ProvideApiInstantGameFactory(RapidModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiBuyInstantGame get() {
    // Each get() takes a Retrofit from the provider and calls the module again; nothing is cached
    // here.
    return provideApiInstantGame(module, retrofitProvider.get());
  }

  public static RapidModule_ProvideApiInstantGameFactory create(RapidModule module, Provider<Retrofit> retrofitProvider) {
    return new RapidModule_ProvideApiInstantGameFactory(module, retrofitProvider);
  }

  public static ApiBuyInstantGame provideApiInstantGame(RapidModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideApiInstantGame(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
