/*
 * Dagger factory for the distance API. Each get() fetches a Retrofit from its provider and passes
 * it to ModuleStoreLocator.provideAPIGmapsDirections, which returns a new
 * APIGmapsDistanceLinearImp. This class caches nothing, so repeated get() calls build new objects
 * unless something outside scopes it.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.gmaps.storelocator.api.APIGmapsDistance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleStoreLocator_ProvideAPIGmapsDirectionsFactory implements Factory<APIGmapsDistance> {
  private final ModuleStoreLocator module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleStoreLocator_ProvideAPIGmapsDirectionsFactory(
      ModuleStoreLocator module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIGmapsDistance get() {
    return provideAPIGmapsDirections(module, retrofitProvider.get());
  }

  public static ModuleStoreLocator_ProvideAPIGmapsDirectionsFactory create(
      ModuleStoreLocator module, Provider<Retrofit> retrofitProvider) {
    return new ModuleStoreLocator_ProvideAPIGmapsDirectionsFactory(module, retrofitProvider);
  }

  public static APIGmapsDistance provideAPIGmapsDirections(ModuleStoreLocator instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException carrying this message, instead
    // of a null binding.
    return Preconditions.checkNotNull(instance.provideAPIGmapsDirections(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
