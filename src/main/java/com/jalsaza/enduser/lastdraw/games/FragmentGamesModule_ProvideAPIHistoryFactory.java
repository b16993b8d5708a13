/*
 * Supplies an APIHistory by fetching a Retrofit instance from its provider on each get() call and
 * handing it to FragmentGamesModule.provideAPIHistory. The static create and provideAPIHistory
 * methods let callers build the factory or run the provision directly.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FragmentGamesModule_ProvideAPIHistoryFactory implements Factory<APIHistory> {
  private final FragmentGamesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FragmentGamesModule_ProvideAPIHistoryFactory(FragmentGamesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIHistory get() {
    return provideAPIHistory(module, retrofitProvider.get());
  }

  public static FragmentGamesModule_ProvideAPIHistoryFactory create(FragmentGamesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FragmentGamesModule_ProvideAPIHistoryFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
   * module returns null, so a null APIHistory is never handed on.
   */
  public static APIHistory provideAPIHistory(FragmentGamesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAPIHistory(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
