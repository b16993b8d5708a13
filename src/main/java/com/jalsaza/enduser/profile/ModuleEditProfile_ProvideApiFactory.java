/*
 * Dagger factory that supplies APIEditProfile. get takes a Retrofit from the injected provider and
 * passes it to the module's provideApi through the static helper, which rejects a null result.
 */
package com.jalsaza.enduser.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleEditProfile_ProvideApiFactory implements Factory<APIEditProfile> {
  private final ModuleEditProfile module;

  private final Provider<Retrofit> appProvider;

  public ModuleEditProfile_ProvideApiFactory(
      ModuleEditProfile module, Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public APIEditProfile get() {
    // Each call fetches Retrofit again and calls the module method again; this class caches
    // nothing.
    return provideApi(module, appProvider.get());
  }

  public static ModuleEditProfile_ProvideApiFactory create(
      ModuleEditProfile module, Provider<Retrofit> appProvider) {
    return new ModuleEditProfile_ProvideApiFactory(module, appProvider);
  }

  public static APIEditProfile provideApi(ModuleEditProfile instance, Retrofit app) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideApi(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
