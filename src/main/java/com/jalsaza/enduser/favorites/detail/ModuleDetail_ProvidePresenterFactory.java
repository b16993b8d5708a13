/*
 * Produces a DetailPresenter from ModuleDetail: each get takes an interactor from its provider and
 * calls the module's providePresenter. The static providePresenter can also be called directly
 * with an interactor already in hand.
 */
package com.jalsaza.enduser.favorites.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleDetail_ProvidePresenterFactory implements Factory<DetailPresenter> {
  private final ModuleDetail module;

  private final Provider<DetailRowInteractor> interactorProvider;

  public ModuleDetail_ProvidePresenterFactory(
      ModuleDetail module,
      Provider<DetailRowInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DetailPresenter get() {
    // Asks for a new interactor on each get; how many instances that yields depends on the
    // provider's scope.
    return providePresenter(module, interactorProvider.get());
  }

  public static ModuleDetail_ProvidePresenterFactory create(
      ModuleDetail module,
      Provider<DetailRowInteractor> interactorProvider) {
    return new ModuleDetail_ProvidePresenterFactory(module, interactorProvider);
  }

  public static DetailPresenter providePresenter(
      ModuleDetail instance, DetailRowInteractor interactor) {
    // A null from the module becomes a NullPointerException with this message, never a null
    // presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
