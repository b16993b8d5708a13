/*
 * Supplies the DirectionPresenter by taking an interactor and NSchedulers from their providers and
 * passing them to ModuleDirections.providePresenter, which adds the module's view.
 */
package com.jalsaza.enduser.gmaps.directions;

import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleDirections_ProvidePresenterFactory implements Factory<DirectionPresenter> {
  // The module instance carries the DirectionsView, so presenters from this factory are tied to
  // that view.
  private final ModuleDirections module;

  private final Provider<DirectionsInteractor> interactorProvider;

  private final Provider<NSchedulers> nSchedulersProvider;

  public ModuleDirections_ProvidePresenterFactory(ModuleDirections module,
      Provider<DirectionsInteractor> interactorProvider, Provider<NSchedulers> nSchedulersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.nSchedulersProvider = nSchedulersProvider;
  }

  @Override
  public DirectionPresenter get() {
    // Asking the interactor provider here may in turn build the interactor and the API through
    // their own factories.
    return providePresenter(module, interactorProvider.get(), nSchedulersProvider.get());
  }

  public static ModuleDirections_ProvidePresenterFactory create(ModuleDirections module,
      Provider<DirectionsInteractor> interactorProvider, Provider<NSchedulers> nSchedulersProvider) {
    return new ModuleDirections_ProvidePresenterFactory(module, interactorProvider, nSchedulersProvider);
  }

  public static DirectionPresenter providePresenter(ModuleDirections instance,
      DirectionsInteractor interactor, NSchedulers nSchedulers) {
    // A null presenter throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, nSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
