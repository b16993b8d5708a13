/*
 * Builds a StoreLocatorPresenter for dependency injection. On every get() it takes an interactor
 * and an analytics object from their providers and passes them to the module's providePresenter.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleStoreLocator_ProvidePresenterFactory implements Factory<StoreLocatorPresenter> {
  private final ModuleStoreLocator module;

  private final Provider<StoreLocatorInteractor> interactorProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  public ModuleStoreLocator_ProvidePresenterFactory(ModuleStoreLocator module,
      Provider<StoreLocatorInteractor> interactorProvider, Provider<NLSAnalytics> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoreLocatorPresenter get() {
    // Both providers are asked again on each call, so a new interactor is made only if its
    // provider makes one.
    return providePresenter(module, interactorProvider.get(), analyticsProvider.get());
  }

  public static ModuleStoreLocator_ProvidePresenterFactory create(ModuleStoreLocator module,
      Provider<StoreLocatorInteractor> interactorProvider, Provider<NLSAnalytics> analyticsProvider) {
    return new ModuleStoreLocator_ProvidePresenterFactory(module, interactorProvider, analyticsProvider);
  }

  public static StoreLocatorPresenter providePresenter(ModuleStoreLocator instance,
      StoreLocatorInteractor interactor, NLSAnalytics analytics) {
    // If the module returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
