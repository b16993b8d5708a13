/*
 * Dagger Factory for LastDrawPresenter. It keeps providers for the interactor, schedulers,
 * resource getter and analytics, fetches all four on each get(), and passes them with the held
 * module to ModuleLastDraw.providePresenter. That method supplies the module's stored gameInfo and
 * game itself, so no provider is needed for them.
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLastDraw_ProvidePresenterFactory implements Factory<LastDrawPresenter> {
  private final ModuleLastDraw module;
  private final Provider<LastDrawInteractor> interactorProvider;
  private final Provider<NSchedulers> schedulersProvider;
  private final Provider<ResourceGetter> resourceGetterProvider;
  private final Provider<NLSAnalytics> analyticsProvider;
  /**
   * Stores the providers only; dependencies are resolved later, inside get().
   */
  public ModuleLastDraw_ProvidePresenterFactory(ModuleLastDraw module, Provider<LastDrawInteractor> interactorProvider, Provider<NSchedulers> schedulersProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.analyticsProvider = analyticsProvider;
  }
  @Override
  public LastDrawPresenter get() {
    // Calling get() on interactorProvider runs the interactor's own chain of providers, covering
    // the Realm store, both APIs, schedulers and resource getter, before the presenter is built.
    return providePresenter(module, interactorProvider.get(), schedulersProvider.get(), resourceGetterProvider.get(), analyticsProvider.get());
  }
  public static ModuleLastDraw_ProvidePresenterFactory create(ModuleLastDraw module, Provider<LastDrawInteractor> interactorProvider, Provider<NSchedulers> schedulersProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider) {
    return new ModuleLastDraw_ProvidePresenterFactory(module, interactorProvider, schedulersProvider, resourceGetterProvider, analyticsProvider);
  }
  public static LastDrawPresenter providePresenter(ModuleLastDraw instance, LastDrawInteractor lastDrawInteractor, NSchedulers nSchedulers, ResourceGetter resourceGetter, NLSAnalytics nlsAnalytics) {
    // Throws NullPointerException with this message if providePresenter returns null.
    return Preconditions.checkNotNull(instance.providePresenter(lastDrawInteractor, nSchedulers, resourceGetter, nlsAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
