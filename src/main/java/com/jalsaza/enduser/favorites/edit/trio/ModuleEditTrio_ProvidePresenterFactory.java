/*
 * Assembles the edit presenter. get() pulls an EditRowInteractor, a GameRulesMaxRowsAllowed, an
 * NLSAnalytics and a ResourceGetter from their providers and passes them to
 * ModuleEditTrio.providePresenter, which adds the module's view, game Bundle and a new Messenger
 * link. The factory stores only providers, so no dependency is built until get() runs, and each
 * call asks every provider again.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditTrio_ProvidePresenterFactory implements Factory<EditPresenterTrio> {
  private final ModuleEditTrio module;

  private final Provider<EditRowInteractor> interactorProvider;

  private final Provider<GameRulesMaxRowsAllowed> gameRulesProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleEditTrio_ProvidePresenterFactory(ModuleEditTrio module,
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
  public EditPresenterTrio get() {
    // Providers are resolved left to right (interactor, rules, analytics, resource getter), so an
    // exception in an earlier one stops the later ones from being built.
    return providePresenter(module, interactorProvider.get(), gameRulesProvider.get(), analyticsProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleEditTrio_ProvidePresenterFactory create(ModuleEditTrio module,
      Provider<EditRowInteractor> interactorProvider,
      Provider<GameRulesMaxRowsAllowed> gameRulesProvider,
      Provider<NLSAnalytics> analyticsProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleEditTrio_ProvidePresenterFactory(module, interactorProvider, gameRulesProvider, analyticsProvider, resourceGetterProvider);
  }

  public static EditPresenterTrio providePresenter(ModuleEditTrio instance,
      EditRowInteractor editRowInteractor, GameRulesMaxRowsAllowed gameRulesMaxRowsAllowed,
      NLSAnalytics nlsAnalytics, ResourceGetter getter) {
    // A null presenter from the module raises NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.providePresenter(editRowInteractor, gameRulesMaxRowsAllowed, nlsAnalytics, getter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
