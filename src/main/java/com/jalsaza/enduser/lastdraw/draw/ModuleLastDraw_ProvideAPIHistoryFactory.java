/*
 * Dagger Factory that supplies APIHistory: each get() pulls a Retrofit from its provider and hands
 * it to ModuleLastDraw.provideAPIHistory through the static helper, which turns a null result into
 * an exception.
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleLastDraw_ProvideAPIHistoryFactory implements Factory<APIHistory> {
  private final ModuleLastDraw module;
  private final Provider<Retrofit> retrofitProvider;
  public ModuleLastDraw_ProvideAPIHistoryFactory(ModuleLastDraw module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  @Override
  public APIHistory get() {
    // This class caches nothing; every get() asks the Retrofit provider again and calls the module
    // method again.
    return provideAPIHistory(module, retrofitProvider.get());
  }
  public static ModuleLastDraw_ProvideAPIHistoryFactory create(ModuleLastDraw module, Provider<Retrofit> retrofitProvider) {
    return new ModuleLastDraw_ProvideAPIHistoryFactory(module, retrofitProvider);
  }
  public static APIHistory provideAPIHistory(ModuleLastDraw instance, Retrofit retrofit) {
    // If provideAPIHistory returns null, checkNotNull throws NullPointerException carrying this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(instance.provideAPIHistory(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
