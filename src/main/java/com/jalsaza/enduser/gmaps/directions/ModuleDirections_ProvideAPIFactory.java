/*
 * Supplies APIGmapsDirections by taking a Retrofit from its provider and passing it to
 * ModuleDirections.provideAPI, with a null check on the result.
 */
package com.jalsaza.enduser.gmaps.directions;

import com.jalsaza.enduser.gmaps.directions.api.APIGmapsDirections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleDirections_ProvideAPIFactory implements Factory<APIGmapsDirections> {
  private final ModuleDirections module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleDirections_ProvideAPIFactory(ModuleDirections module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIGmapsDirections get() {
    // Asks the Retrofit provider on every get and then calls the module method.
    return provideAPI(module, retrofitProvider.get());
  }

  public static ModuleDirections_ProvideAPIFactory create(ModuleDirections module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleDirections_ProvideAPIFactory(module, retrofitProvider);
  }

  public static APIGmapsDirections provideAPI(ModuleDirections instance, Retrofit retrofit) {
    // A null result from the module throws a NullPointerException with the quoted message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
