/*
 * Supplies the DirectionsInteractor by taking the API, the ErrorHandler and the NSchedulers from
 * their providers and passing them to ModuleDirections.provideInteractor. The static
 * provideInteractor lets the module method be called with ready values and rejects a null result.
 */
package com.jalsaza.enduser.gmaps.directions;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.gmaps.directions.api.APIGmapsDirections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleDirections_ProvideInteractorFactory implements Factory<DirectionsInteractor> {
  // The module holds the Context that provideInteractor needs for the API key, so the factory
  // calls through this instance.
  private final ModuleDirections module;

  private final Provider<APIGmapsDirections> apiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleDirections_ProvideInteractorFactory(ModuleDirections module,
      Provider<APIGmapsDirections> apiProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DirectionsInteractor get() {
    // All three providers are asked on every get, in the order api, error handler, schedulers,
    // before the module method runs.
    return provideInteractor(module, apiProvider.get(), errorHandlerProvider.get(), schedulersProvider.get());
  }

  public static ModuleDirections_ProvideInteractorFactory create(ModuleDirections module,
      Provider<APIGmapsDirections> apiProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<NSchedulers> schedulersProvider) {
    // Only wraps the arguments; no provider is called until get.
    return new ModuleDirections_ProvideInteractorFactory(module, apiProvider, errorHandlerProvider, schedulersProvider);
  }

  public static DirectionsInteractor provideInteractor(ModuleDirections instance,
      APIGmapsDirections api, ErrorHandler errorHandler, NSchedulers nSchedulers) {
    // A null interactor throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideInteractor(api, errorHandler, nSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
