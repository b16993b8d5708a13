/*
 * Supplies a RapidPresenter by taking one value from each of six providers and handing them to
 * RapidModule.providePresenter. Four of its inputs are the types that the RapidModule factories in
 * this package supply: the interactor, the particle manager, the InstantGamesErrorHandler and the
 * ResourceGetter. The static providePresenter does the same work for callers that already have all
 * six values.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.rapid.particle.ParticleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RapidModule_ProvidePresenterFactory implements Factory<RapidPresenter> {
  private final RapidModule module;

  /**
   * Asked on every get call; the interactor it returns goes to the presenter as its first
   * argument.
   */
  private final Provider<RapidInteractor> interactorProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<ParticleManager> particleManagerProvider;

  private final Provider<InstantGamesErrorHandler> errorHandlerProvider;

  private final Provider<NLSPreference> nlsPreferenceProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  public RapidModule_ProvidePresenterFactory(RapidModule module, Provider<RapidInteractor> interactorProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<ParticleManager> particleManagerProvider, Provider<InstantGamesErrorHandler> errorHandlerProvider, Provider<NLSPreference> nlsPreferenceProvider, Provider<NLSAnalytics> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.particleManagerProvider = particleManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.nlsPreferenceProvider = nlsPreferenceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RapidPresenter get() {
    // Providers are read in the order of the module method's parameters: interactor, resource
    // getter, particle manager, error handler, preference, analytics. A provider that throws stops
    // the presenter from being built.
    return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get(), particleManagerProvider.get(), errorHandlerProvider.get(), nlsPreferenceProvider.get(), analyticsProvider.get());
  }

  public static RapidModule_ProvidePresenterFactory create(RapidModule module, Provider<RapidInteractor> interactorProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<ParticleManager> particleManagerProvider, Provider<InstantGamesErrorHandler> errorHandlerProvider, Provider<NLSPreference> nlsPreferenceProvider, Provider<NLSAnalytics> analyticsProvider) {
    return new RapidModule_ProvidePresenterFactory(module, interactorProvider, resourceGetterProvider, particleManagerProvider, errorHandlerProvider, nlsPreferenceProvider, analyticsProvider);
  }

  public static RapidPresenter providePresenter(RapidModule instance, RapidInteractor interactor, ResourceGetter resourceGetter, ParticleManager particleManager, InstantGamesErrorHandler errorHandler, NLSPreference nlsPreference, NLSAnalytics analytics) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, resourceGetter, particleManager, errorHandler, nlsPreference, analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
