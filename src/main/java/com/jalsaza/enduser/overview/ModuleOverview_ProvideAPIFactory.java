/*
 * Dagger factory that asks its provider for the Retrofit on each get() and passes it to
 * ModuleOverview.provideAPI.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the demo instant-game API from the named games Retrofit.
 */
public final class ModuleOverview_ProvideAPIFactory implements Factory<ApiDemoInstantGame> {
  private final ModuleOverview module;

  /**
   * Must yield the Retrofit that the module method expects under the RETROFIT_API_GAMES name.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ModuleOverview_ProvideAPIFactory(ModuleOverview module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No instance is cached here; scoping is left to the component.
   */
  @Override
  public ApiDemoInstantGame get() {
    return provideAPI(module, retrofitProvider.get());
  }

  public static ModuleOverview_ProvideAPIFactory create(ModuleOverview module, Provider<Retrofit> retrofitProvider) {
    return new ModuleOverview_ProvideAPIFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below, so
   * callers never receive null.
   */
  public static ApiDemoInstantGame provideAPI(ModuleOverview instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
