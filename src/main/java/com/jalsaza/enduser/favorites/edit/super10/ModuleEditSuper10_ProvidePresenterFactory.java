/*
 * Supplies the edit presenter for the Super 10 screen. get() resolves the interactor, game rules,
 * analytics and resource getter from four providers, in that order. The static helper passes them
 * to the module, which adds its own view, game bundle and a new messenger link before building the
 * presenter. A null result from the module is turned into a NullPointerException with the fixed
 * message.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditSuper10_ProvidePresenterFactory implements Factory<EditPresenterSuper10> {
  private final ModuleEditSuper10 module;
  /**
   * The four providers are held unresolved until get() runs, so constructing this factory does not
   * yet create any of the presenter's dependencies.
   */
  private final Provider<EditRowInteractor> interactorProvider;
  private final Provider<GameRulesMaxRowsAllowed> gameRulesProvider;
  private final Provider<NLSAnalytics> analyticsProvider;
  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleEditSuper10_ProvidePresenterFactory(ModuleEditSuper10 module, Provider<EditRowInteractor> interactorProvider, Provider<GameRulesMaxRowsAllowed> gameRulesProvider, Provider<NLSAnalytics> analyticsProvider, Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.gameRulesProvider = gameRulesProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public EditPresenterSuper10 get() {
    // Every dependency is requested again on each call. The argument order must match
    // providePresenter: interactor, rules, analytics, then resource getter.
    return providePresenter(module, interactorProvider.get(), gameRulesProvider.get(), analyticsProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleEditSuper10_ProvidePresenterFactory create(ModuleEditSuper10 module, Provider<EditRowInteractor> interactorProvider, Provider<GameRulesMaxRowsAllowed> gameRulesProvider, Provider<NLSAnalytics> analyticsProvider, Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleEditSuper10_ProvidePresenterFactory(module, interactorProvider, gameRulesProvider, analyticsProvider, resourceGetterProvider);
  }

  /**
   * The module supplies the view, game bundle and messenger itself, so only the four injected
   * dependencies are passed in here.
   */
  public static EditPresenterSuper10 providePresenter(ModuleEditSuper10 instance, EditRowInteractor interactor, GameRulesMaxRowsAllowed gameRules, NLSAnalytics analytics, ResourceGetter resourceGetter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, gameRules, analytics, resourceGetter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
