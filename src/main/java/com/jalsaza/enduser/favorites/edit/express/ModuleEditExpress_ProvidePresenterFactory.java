/*
 * Supplies EditPresenterExpress instances to the injection graph: get() pulls one value from each
 * of the four providers and passes them, with the module, to the static providePresenter. That
 * method calls the module's own providePresenter and rejects a null result. create is a static
 * shortcut for the constructor, and the static providePresenter lets callers build a presenter
 * without a factory instance.
 */
package com.jalsaza.enduser.favorites.edit.express;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditExpress_ProvidePresenterFactory implements Factory<EditPresenterExpress> {
  /**
   * Module whose providePresenter method does the actual construction; it is held for the
   * factory's whole lifetime.
   */
  private final ModuleEditExpress module;

  private final Provider<EditRowInteractor> interactorProvider;

  private final Provider<GameRulesMaxRowsAllowed> gameRulesProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleEditExpress_ProvidePresenterFactory(
      ModuleEditExpress module,
      Provider<EditRowInteractor> interactorProvider,
      Provider<GameRulesMaxRowsAllowed> gameRulesProvider,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.gameRulesProvider = gameRulesProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public EditPresenterExpress get() {
    // Every provider is queried on each call, so whether presenters share dependencies is decided
    // by how those providers are scoped, not by this factory.
    return providePresenter(
        module,
        interactorProvider.get(),
        gameRulesProvider.get(),
        analyticsProvider.get(),
        resourceGetterProvider.get());
  }

  public static ModuleEditExpress_ProvidePresenterFactory create(
      ModuleEditExpress module,
      Provider<EditRowInteractor> interactorProvider,
      Provider<GameRulesMaxRowsAllowed> gameRulesProvider,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleEditExpress_ProvidePresenterFactory(
        module, interactorProvider, gameRulesProvider, analyticsProvider, resourceGetterProvider);
  }

  public static EditPresenterExpress providePresenter(
      ModuleEditExpress instance,
      EditRowInteractor interactor,
      GameRulesMaxRowsAllowed gameRules,
      NLSAnalytics analytics,
      ResourceGetter resourceGetter) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get() never yields null.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, gameRules, analytics, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
