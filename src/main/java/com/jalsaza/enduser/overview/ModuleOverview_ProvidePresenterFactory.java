/*
 * Dagger factory for OverviewPresenter. Each get() draws one value from each of seven providers
 * and passes them to ModuleOverview.providePresenter, which reorders them for the
 * OverviewPresenterImp constructor. The error handler it receives carries the module's view, so
 * the presenter and its error handler report to the same screen. Nothing is cached here.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the overview presenter. Provider values are passed in the module method's order.
 */
public final class ModuleOverview_ProvidePresenterFactory implements Factory<OverviewPresenter> {
  /**
   * Holds the view that the presenter is built with.
   */
  private final ModuleOverview module;

  private final Provider<InstantGameInteractor> instantGameInteractorProvider;

  /**
   * Named account here and in the module; it supplies the NLSPreference.
   */
  private final Provider<NLSPreference> accountProvider;

  private final Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  private final Provider<OverviewInteractor> overviewInteractorProvider;

  /**
   * Last argument, matching the module method's last parameter.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public ModuleOverview_ProvidePresenterFactory(ModuleOverview module, Provider<InstantGameInteractor> instantGameInteractorProvider, Provider<NLSPreference> accountProvider, Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider, Provider<OverviewInteractor> overviewInteractorProvider, Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.instantGameInteractorProvider = instantGameInteractorProvider;
    this.accountProvider = accountProvider;
    this.instantGamesErrorHandlerProvider = instantGamesErrorHandlerProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.analyticsProvider = analyticsProvider;
    this.overviewInteractorProvider = overviewInteractorProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public OverviewPresenter get() {
    // All seven providers are read left to right before the module method runs, so a failing
    // provider stops the presenter from being built. Each call can produce a new presenter unless
    // the component scopes this factory.
    return providePresenter(module, instantGameInteractorProvider.get(), accountProvider.get(), instantGamesErrorHandlerProvider.get(), resourceGetterProvider.get(), analyticsProvider.get(), overviewInteractorProvider.get(), networkManagerProvider.get());
  }

  public static ModuleOverview_ProvidePresenterFactory create(ModuleOverview module, Provider<InstantGameInteractor> instantGameInteractorProvider, Provider<NLSPreference> accountProvider, Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider, Provider<OverviewInteractor> overviewInteractorProvider, Provider<NetworkManager> networkManagerProvider) {
    return new ModuleOverview_ProvidePresenterFactory(module, instantGameInteractorProvider, accountProvider, instantGamesErrorHandlerProvider, resourceGetterProvider, analyticsProvider, overviewInteractorProvider, networkManagerProvider);
  }

  /**
   * Static so callers that already hold the seven values can skip the providers. A null from the
   * module throws NullPointerException with the message below.
   */
  public static OverviewPresenter providePresenter(ModuleOverview instance, InstantGameInteractor instantGameInteractor, NLSPreference account, InstantGamesErrorHandler instantGamesErrorHandler, ResourceGetter resourceGetter, NLSAnalytics analytics, OverviewInteractor overviewInteractor, NetworkManager networkManager) {
    return Preconditions.checkNotNull(instance.providePresenter(instantGameInteractor, account, instantGamesErrorHandler, resourceGetter, analytics, overviewInteractor, networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
