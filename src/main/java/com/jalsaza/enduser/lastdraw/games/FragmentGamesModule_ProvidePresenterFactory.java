/*
 * Supplies a FragmentGamesPresenter by resolving the FragmentGamesInteractor provider in get() and
 * passing the result to FragmentGamesModule.providePresenter through the static providePresenter.
 */
package com.jalsaza.enduser.lastdraw.games;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentGamesModule_ProvidePresenterFactory implements Factory<FragmentGamesPresenter> {
  private final FragmentGamesModule module;

  private final Provider<FragmentGamesInteractor> interactorProvider;

  public FragmentGamesModule_ProvidePresenterFactory(FragmentGamesModule module,
      Provider<FragmentGamesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FragmentGamesPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static FragmentGamesModule_ProvidePresenterFactory create(FragmentGamesModule module,
      Provider<FragmentGamesInteractor> interactorProvider) {
    return new FragmentGamesModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * The interactor arrives typed as Object and is cast here, so anything that is not a
   * FragmentGamesInteractor fails with a ClassCastException; a null presenter from the module
   * fails with a NullPointerException.
   */
  public static FragmentGamesPresenter providePresenter(FragmentGamesModule instance,
      Object interactor) {
    return Preconditions.checkNotNull(instance.providePresenter((FragmentGamesInteractor) interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
