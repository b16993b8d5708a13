/*
 * Builds the list presenter by fetching an interactor, analytics and a resource getter from their
 * providers and passing them to ModuleList.providePresenter. That method also adds the view and
 * game held by the module. Each get() call asks every provider again, so any caching depends on
 * how those providers are scoped.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleList_ProvidePresenterFactory implements Factory<FavoritesListPresenter> {
  private final ModuleList module;

  private final Provider<FavoritesListInteractor> interactorProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleList_ProvidePresenterFactory(ModuleList module,
      Provider<FavoritesListInteractor> interactorProvider,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public FavoritesListPresenter get() {
    // The providers are read in the order the module method takes its arguments: interactor, then
    // analytics, then resource getter.
    return providePresenter(module, interactorProvider.get(), analyticsProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleList_ProvidePresenterFactory create(ModuleList module,
      Provider<FavoritesListInteractor> interactorProvider,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleList_ProvidePresenterFactory(module, interactorProvider, analyticsProvider, resourceGetterProvider);
  }

  public static FavoritesListPresenter providePresenter(ModuleList instance,
      FavoritesListInteractor favoritesListInteractor, NLSAnalytics nlsAnalytics,
      ResourceGetter resourceGetter) {
    // checkNotNull turns a null presenter from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePresenter(favoritesListInteractor, nlsAnalytics, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
