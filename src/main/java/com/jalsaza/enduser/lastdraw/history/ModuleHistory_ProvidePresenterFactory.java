/*
 * Produces a HistoryPresenter by resolving a HistoryInteractor from its provider and passing it to
 * the module's providePresenter. A null result raises a NullPointerException instead of being
 * returned, so each presenter wraps whatever interactor the provider yields at that moment.
 */
package com.jalsaza.enduser.lastdraw.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleHistory_ProvidePresenterFactory implements Factory<HistoryPresenter> {
  private final ModuleHistory module;

  private final Provider<HistoryInteractor> interactorProvider;

  public ModuleHistory_ProvidePresenterFactory(
      ModuleHistory module,
      Provider<HistoryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HistoryPresenter get() {
    // No presenter is cached; each get performs a fresh interactor lookup.
    return providePresenter(module, interactorProvider.get());
  }

  public static ModuleHistory_ProvidePresenterFactory create(
      ModuleHistory module,
      Provider<HistoryInteractor> interactorProvider) {
    return new ModuleHistory_ProvidePresenterFactory(module, interactorProvider);
  }

  public static HistoryPresenter providePresenter(ModuleHistory instance, HistoryInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
