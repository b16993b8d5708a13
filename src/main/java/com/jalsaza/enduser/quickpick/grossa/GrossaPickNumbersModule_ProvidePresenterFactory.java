/*
 * Factory<GrossaPickNumbersPresenter> over GrossaPickNumbersModule. Each get pulls the interactor,
 * analytics and resource getter from their providers and passes them to providePresenter, which
 * also uses the view, game and draw id held by the module.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrossaPickNumbersModule_ProvidePresenterFactory implements Factory<GrossaPickNumbersPresenter> {
  private final GrossaPickNumbersModule module;

  private final Provider<GrossaInteractor> grossaInteractorProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public GrossaPickNumbersModule_ProvidePresenterFactory(
      GrossaPickNumbersModule module, Provider<GrossaInteractor> grossaInteractorProvider,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.grossaInteractorProvider = grossaInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public GrossaPickNumbersPresenter get() {
    // Calls the module each time, so every get yields a new presenter unless this factory is
    // wrapped by a caching provider.
    return providePresenter(module, grossaInteractorProvider.get(), analyticsProvider.get(), resourceGetterProvider.get());
  }

  public static GrossaPickNumbersModule_ProvidePresenterFactory create(
      GrossaPickNumbersModule module, Provider<GrossaInteractor> grossaInteractorProvider,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    // Static counterpart of the constructor, taking the same module and three providers.
    return new GrossaPickNumbersModule_ProvidePresenterFactory(module, grossaInteractorProvider, analyticsProvider, resourceGetterProvider);
  }

  public static GrossaPickNumbersPresenter providePresenter(GrossaPickNumbersModule instance,
      GrossaInteractor grossaInteractor, NLSAnalytics analytics,
      ResourceGetter resourceGetter) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePresenter(grossaInteractor, analytics, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
