/*
 * Dagger factory that requests the Retrofit from its provider on every get() and passes it to
 * ModuleOverview.provideOverviewAPI.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.overview.API.OverviewAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates OverviewAPI from the named games Retrofit.
 */
public final class ModuleOverview_ProvideOverviewAPIFactory implements Factory<OverviewAPI> {
  private final ModuleOverview module;

  /**
   * Expected to yield the Retrofit that the module names RETROFIT_API_GAMES.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ModuleOverview_ProvideOverviewAPIFactory(ModuleOverview module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OverviewAPI get() {
    // Nothing is cached here; scoping is left to the component.
    return provideOverviewAPI(module, retrofitProvider.get());
  }

  public static ModuleOverview_ProvideOverviewAPIFactory create(ModuleOverview module, Provider<Retrofit> retrofitProvider) {
    return new ModuleOverview_ProvideOverviewAPIFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below, so
   * callers never see null.
   */
  public static OverviewAPI provideOverviewAPI(ModuleOverview instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideOverviewAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
