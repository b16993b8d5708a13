/*
 * Dagger factory that supplies APIDraws by passing the Retrofit instance from its provider to
 * FragmentGamesModule.provideAPI. Each get call asks the provider again and calls the module
 * method again.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FragmentGamesModule_ProvideAPIFactory implements Factory<APIDraws> {
  private final FragmentGamesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FragmentGamesModule_ProvideAPIFactory(
      FragmentGamesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIDraws get() {
    return provideAPI(module, retrofitProvider.get());
  }

  public static FragmentGamesModule_ProvideAPIFactory create(
      FragmentGamesModule module, Provider<Retrofit> retrofitProvider) {
    return new FragmentGamesModule_ProvideAPIFactory(module, retrofitProvider);
  }

  public static APIDraws provideAPI(FragmentGamesModule instance, Retrofit retrofit) {
    // A null from the module method fails here with the given message instead of being injected.
    return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
