/*
 * Builds a StoreLocatorInteractor for dependency injection. Each get() pulls the store locator
 * API, the map details API, the distance API, the error handler and the schedulers from their
 * providers and hands them to the module's provideInteractor. The static provideInteractor does
 * the same with values already in hand.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.gmaps.storelocator.api.APIGmapsDistance;
import com.jalsaza.enduser.gmaps.storelocator.api.APIMapDetails;
import com.jalsaza.enduser.gmaps.storelocator.api.APIStoreLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleStoreLocator_ProvideInteractorFactory implements Factory<StoreLocatorInteractor> {
  private final ModuleStoreLocator module;

  private final Provider<APIStoreLocator> storeLocatorProvider;

  private final Provider<APIMapDetails> mapDetailsProvider;

  /**
   * Supplies APIGmapsDistance, which becomes the module's gmapsDirections argument.
   */
  private final Provider<APIGmapsDistance> gmapsDirectionsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NSchedulers> NSchedulersProvider;

  public ModuleStoreLocator_ProvideInteractorFactory(ModuleStoreLocator module,
      Provider<APIStoreLocator> storeLocatorProvider, Provider<APIMapDetails> mapDetailsProvider,
      Provider<APIGmapsDistance> gmapsDirectionsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<NSchedulers> NSchedulersProvider) {
    this.module = module;
    this.storeLocatorProvider = storeLocatorProvider;
    this.mapDetailsProvider = mapDetailsProvider;
    this.gmapsDirectionsProvider = gmapsDirectionsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.NSchedulersProvider = NSchedulersProvider;
  }

  @Override
  public StoreLocatorInteractor get() {
    // Asks every provider again on each call, so whether instances are shared depends on what the
    // providers return.
    return provideInteractor(module, storeLocatorProvider.get(), mapDetailsProvider.get(), gmapsDirectionsProvider.get(), errorHandlerProvider.get(), NSchedulersProvider.get());
  }

  public static ModuleStoreLocator_ProvideInteractorFactory create(ModuleStoreLocator module,
      Provider<APIStoreLocator> storeLocatorProvider, Provider<APIMapDetails> mapDetailsProvider,
      Provider<APIGmapsDistance> gmapsDirectionsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<NSchedulers> NSchedulersProvider) {
    return new ModuleStoreLocator_ProvideInteractorFactory(module, storeLocatorProvider, mapDetailsProvider, gmapsDirectionsProvider, errorHandlerProvider, NSchedulersProvider);
  }

  public static StoreLocatorInteractor provideInteractor(ModuleStoreLocator instance,
      APIStoreLocator storeLocator, APIMapDetails mapDetails, APIGmapsDistance gmapsDirections,
      ErrorHandler errorHandler, NSchedulers NSchedulers) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideInteractor(storeLocator, mapDetails, gmapsDirections, errorHandler, NSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
