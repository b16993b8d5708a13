/*
 * Supplies an APIHistory to a dependency graph by passing a Retrofit from its provider to the
 * module's provideAPI. The static provideAPI throws a NullPointerException with a fixed message
 * instead of returning null, so callers never receive a null API.
 */
package com.jalsaza.enduser.lastdraw.history;

import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleHistory_ProvideAPIFactory implements Factory<APIHistory> {
  private final ModuleHistory module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleHistory_ProvideAPIFactory(
      ModuleHistory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIHistory get() {
    // Nothing is cached here, so the Retrofit provider is asked again on every get.
    return provideAPI(module, retrofitProvider.get());
  }

  public static ModuleHistory_ProvideAPIFactory create(
      ModuleHistory module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleHistory_ProvideAPIFactory(module, retrofitProvider);
  }

  public static APIHistory provideAPI(ModuleHistory instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
