/*
 * Dagger factory for MainActivityPresenter. get() draws one value from each of four providers
 * (interactor, NLSPreference, analytics and resource getter) and passes them in that order to
 * MainActivityModule.providePresenter, which decides how the presenter is built. Nothing is cached
 * here, so each get() may build a new presenter unless the component wraps this factory in a
 * scope.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePresenterFactory implements Factory<MainActivityPresenter> {
  /**
   * The module instance whose providePresenter builds the result.
   */
  private final MainActivityModule module;

  private final Provider<MainActivityInteractor> mainActivityInteractorProvider;

  private final Provider<NLSPreference> nlsPreferenceProvider;

  private final Provider<NLSAnalytics> nlsAnalyticsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public MainActivityModule_ProvidePresenterFactory(MainActivityModule module, Provider<MainActivityInteractor> mainActivityInteractorProvider, Provider<NLSPreference> nlsPreferenceProvider, Provider<NLSAnalytics> nlsAnalyticsProvider, Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.mainActivityInteractorProvider = mainActivityInteractorProvider;
    this.nlsPreferenceProvider = nlsPreferenceProvider;
    this.nlsAnalyticsProvider = nlsAnalyticsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public MainActivityPresenter get() {  
    // Providers are read left to right, so the interactor is resolved before the preference,
    // analytics and resource getter.
    return providePresenter(module, mainActivityInteractorProvider.get(), nlsPreferenceProvider.get(), nlsAnalyticsProvider.get(), resourceGetterProvider.get());
  }

  public static MainActivityModule_ProvidePresenterFactory create(MainActivityModule module, Provider<MainActivityInteractor> mainActivityInteractorProvider, Provider<NLSPreference> nlsPreferenceProvider, Provider<NLSAnalytics> nlsAnalyticsProvider, Provider<ResourceGetter> resourceGetterProvider) {  
    return new MainActivityModule_ProvidePresenterFactory(module, mainActivityInteractorProvider, nlsPreferenceProvider, nlsAnalyticsProvider, resourceGetterProvider);
  }

  /**
   * Static entry point for callers that already hold the four values. A null result throws
   * NullPointerException with the message below.
   */
  public static MainActivityPresenter providePresenter(MainActivityModule module, MainActivityInteractor mainActivityInteractor, NLSPreference nlsPreference, NLSAnalytics nlsAnalytics, ResourceGetter resourceGetter) {
    return Preconditions.checkNotNull(
        module.providePresenter(mainActivityInteractor, nlsPreference, nlsAnalytics, resourceGetter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
