/*
 * Builds the quick pick presenter for the dependency graph from the module and four providers.
 * Each get() pulls the interactor, the rule object, the resource getter and the analytics object
 * from their providers. It then passes them to a static helper that calls the module's presenter
 * method and throws a NullPointerException with a fixed message on a null result. The factory
 * keeps no presenter, so caching depends on whoever calls get().
 */
package com.jalsaza.enduser.quickpick;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleQuickPick_ProvidePresenterFactory implements Factory<QuickPickPresenter> {
  private final ModuleQuickPick module;

  private final Provider<QuickPickInteractor> interactorProvider;

  private final Provider<GameRulesMaxRowsAllowed> gameRulesProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  public ModuleQuickPick_ProvidePresenterFactory(ModuleQuickPick module,
      Provider<QuickPickInteractor> interactorProvider,
      Provider<GameRulesMaxRowsAllowed> gameRulesProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.gameRulesProvider = gameRulesProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuickPickPresenter get() {
    // Java evaluates these provider calls left to right in argument order, so a provider that
    // throws stops the call before the later providers run.
    return providePresenter(module, interactorProvider.get(), gameRulesProvider.get(), resourceGetterProvider.get(), analyticsProvider.get());
  }

  public static ModuleQuickPick_ProvidePresenterFactory create(ModuleQuickPick module,
      Provider<QuickPickInteractor> interactorProvider,
      Provider<GameRulesMaxRowsAllowed> gameRulesProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider) {
    return new ModuleQuickPick_ProvidePresenterFactory(module, interactorProvider, gameRulesProvider, resourceGetterProvider, analyticsProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the presenter without a
   * factory instance, as get() does here.
   */
  public static QuickPickPresenter providePresenter(ModuleQuickPick instance,
      QuickPickInteractor interactor, GameRulesMaxRowsAllowed gameRules,
      ResourceGetter resourceGetter, NLSAnalytics analytics) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor, gameRules, resourceGetter, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
