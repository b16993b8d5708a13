/*
 * Produces APIDraws by pulling a Retrofit from its provider and passing it to
 * ModulePrizes.provideAPI. The static proxy turns a null result into a NullPointerException
 * carrying the given message, because the binding is not marked nullable.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModulePrizes_ProvideAPIFactory implements Factory<APIDraws> {
  private final ModulePrizes module;

  private final Provider<Retrofit> retrofitProvider;

  public ModulePrizes_ProvideAPIFactory(
      ModulePrizes module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIDraws get() {
    // No caching happens here: each get asks the provider again and calls the module again.
    return provideAPI(module, retrofitProvider.get());
  }

  public static ModulePrizes_ProvideAPIFactory create(
      ModulePrizes module, Provider<Retrofit> retrofitProvider) {
    return new ModulePrizes_ProvideAPIFactory(module, retrofitProvider);
  }

  /** Proxies {@link ModulePrizes#provideAPI(Retrofit)}. */
  public static APIDraws provideAPI(
      ModulePrizes instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
