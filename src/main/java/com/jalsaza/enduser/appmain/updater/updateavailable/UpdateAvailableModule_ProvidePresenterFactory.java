/*
 * Factory that builds an UpdateAvailablePresenter by taking an Updater from its provider and
 * calling the module's providePresenter; each get call repeats both steps.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

import com.jalsaza.enduser.appmain.updater.Updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateAvailableModule_ProvidePresenterFactory implements Factory<UpdateAvailablePresenter> {
  private final UpdateAvailableModule module;

  /**
   * Resolved lazily: get fetches the Updater only when a presenter is built.
   */
  private final Provider<Updater> updaterProvider;

  public UpdateAvailableModule_ProvidePresenterFactory(UpdateAvailableModule module,
      Provider<Updater> updaterProvider) {
    this.module = module;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public UpdateAvailablePresenter get() {
    return providePresenter(module, updaterProvider.get());
  }

  public static UpdateAvailableModule_ProvidePresenterFactory create(
      UpdateAvailableModule module, Provider<Updater> updaterProvider) {
    return new UpdateAvailableModule_ProvidePresenterFactory(module, updaterProvider);
  }

  public static UpdateAvailablePresenter providePresenter(UpdateAvailableModule instance,
      Updater updater) {
    // Throws with this message if the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNull(instance.providePresenter(updater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
