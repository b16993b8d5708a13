/*
 * Dagger Factory that supplies APIDraws: each get() takes a Retrofit from its provider and passes
 * it to ModuleLastDraw.provideAPI through the static helper, which rejects a null result.
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleLastDraw_ProvideAPIFactory implements Factory<APIDraws> {
  private final ModuleLastDraw module;
  private final Provider<Retrofit> retrofitProvider;
  public ModuleLastDraw_ProvideAPIFactory(ModuleLastDraw module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  @Override
  public APIDraws get() {
    // The provider is asked again on every get(); any reuse of the Retrofit instance comes from
    // how that provider is bound, not from this class.
    return provideAPI(module, retrofitProvider.get());
  }
  public static ModuleLastDraw_ProvideAPIFactory create(ModuleLastDraw module, Provider<Retrofit> retrofitProvider) {
    return new ModuleLastDraw_ProvideAPIFactory(module, retrofitProvider);
  }
  public static APIDraws provideAPI(ModuleLastDraw instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message if provideAPI
    // returns null, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
