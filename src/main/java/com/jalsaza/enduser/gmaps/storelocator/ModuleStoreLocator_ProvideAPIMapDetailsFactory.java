/*
 * Dagger factory for APIMapDetails. Each get() takes a Retrofit from its provider and calls
 * ModuleStoreLocator.provideAPIMapDetails, which creates the Retrofit interface. This class caches
 * nothing, so scoping must come from whatever holds the factory.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.gmaps.storelocator.api.APIMapDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleStoreLocator_ProvideAPIMapDetailsFactory implements Factory<APIMapDetails> {
  private final ModuleStoreLocator module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleStoreLocator_ProvideAPIMapDetailsFactory(
      ModuleStoreLocator module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIMapDetails get() {
    return provideAPIMapDetails(module, retrofitProvider.get());
  }

  public static ModuleStoreLocator_ProvideAPIMapDetailsFactory create(ModuleStoreLocator module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleStoreLocator_ProvideAPIMapDetailsFactory(module, retrofitProvider);
  }

  public static APIMapDetails provideAPIMapDetails(ModuleStoreLocator instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException carrying this message, instead
    // of a null binding.
    return Preconditions.checkNotNull(instance.provideAPIMapDetails(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
