/*
 * Dagger factory that draws the Retrofit from its provider on every get() and hands it to
 * ModuleOverview.provideBuyInstantGameApi.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the buy instant-game API from the named games Retrofit.
 */
public final class ModuleOverview_ProvideBuyInstantGameApiFactory implements Factory<ApiBuyInstantGame> {
  private final ModuleOverview module;

  /**
   * Supplies the Retrofit that the module expects under the RETROFIT_API_GAMES name.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ModuleOverview_ProvideBuyInstantGameApiFactory(ModuleOverview module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiBuyInstantGame get() {
    // Nothing is cached, so any caching depends on how the component wraps this factory.
    return provideBuyInstantGameApi(module, retrofitProvider.get());
  }

  public static ModuleOverview_ProvideBuyInstantGameApiFactory create(ModuleOverview module, Provider<Retrofit> retrofitProvider) {
    return new ModuleOverview_ProvideBuyInstantGameApiFactory(module, retrofitProvider);
  }

  /**
   * Static so callers that hold a Retrofit can skip the provider. A null result throws
   * NullPointerException with the message below.
   */
  public static ApiBuyInstantGame provideBuyInstantGameApi(ModuleOverview instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBuyInstantGameApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
