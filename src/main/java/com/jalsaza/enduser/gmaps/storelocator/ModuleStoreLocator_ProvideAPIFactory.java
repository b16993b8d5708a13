/*
 * Dagger factory for APIStoreLocator. Each get() takes a Retrofit from the provider and calls
 * ModuleStoreLocator.provideAPI with it. This class caches nothing, so any one-instance-per-scope
 * behaviour must come from whatever holds the factory.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.gmaps.storelocator.api.APIStoreLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleStoreLocator_ProvideAPIFactory implements Factory<APIStoreLocator> {
  private final ModuleStoreLocator module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleStoreLocator_ProvideAPIFactory(
      ModuleStoreLocator module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIStoreLocator get() {
    return provideAPI(module, retrofitProvider.get());
  }

  public static ModuleStoreLocator_ProvideAPIFactory create(ModuleStoreLocator module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleStoreLocator_ProvideAPIFactory(module, retrofitProvider);
  }

  public static APIStoreLocator provideAPI(ModuleStoreLocator instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException carrying this message, instead
    // of a null binding.
    return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
