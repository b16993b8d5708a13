/*
 * Exposes ModuleEdit64.providePresenter as a Dagger Factory. It holds one provider for each
 * presenter dependency: interactor, game rules, analytics and resource getter. get() resolves them
 * in that order, matching the parameter order of the module method. The module adds the view, game
 * info and messenger it stores itself, and a null presenter raises NullPointerException.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEdit64_ProvidePresenterFactory implements Factory<EditPresenter64> {
  private final ModuleEdit64 module;
  private final Provider<EditRowInteractor> interactorProvider;
  private final Provider<GameRulesMaxRowsAllowed> gameRulesProvider;
  private final Provider<NLSAnalytics> analyticsProvider;
  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleEdit64_ProvidePresenterFactory(ModuleEdit64 module, Provider<EditRowInteractor> interactorProvider, Provider<GameRulesMaxRowsAllowed> gameRulesProvider, Provider<NLSAnalytics> analyticsProvider, Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.gameRulesProvider = gameRulesProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override public EditPresenter64 get() {
    // All four providers are called on each get(), so any dependency that is not scoped is created
    // again along with the presenter.
    return providePresenter(module, interactorProvider.get(), gameRulesProvider.get(), analyticsProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleEdit64_ProvidePresenterFactory create(ModuleEdit64 module, Provider<EditRowInteractor> interactorProvider, Provider<GameRulesMaxRowsAllowed> gameRulesProvider, Provider<NLSAnalytics> analyticsProvider, Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleEdit64_ProvidePresenterFactory(module, interactorProvider, gameRulesProvider, analyticsProvider, resourceGetterProvider);
  }

  /**
   * The static form builds a presenter from dependencies that are already resolved, and applies
   * the same null check as get().
   */
  public static EditPresenter64 providePresenter(ModuleEdit64 module, EditRowInteractor interactor, GameRulesMaxRowsAllowed gameRules, NLSAnalytics analytics, ResourceGetter resourceGetter) {
    return Preconditions.checkNotNull(
        module.providePresenter(interactor, gameRules, analytics, resourceGetter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
