/*
 * Factory that builds an UpdateInstallationPresenter by taking an Updater from its provider and
 * calling the module's providePresenter; each get call repeats both steps.
 */
package com.jalsaza.enduser.appmain.updater.installation;

import com.jalsaza.enduser.appmain.updater.Updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateInstallationModule_ProvidePresenterFactory implements Factory<UpdateInstallationPresenter> {
  private final UpdateInstallationModule module;

  /**
   * Resolved lazily: get fetches the Updater only when a presenter is built.
   */
  private final Provider<Updater> updaterProvider;

  public UpdateInstallationModule_ProvidePresenterFactory(UpdateInstallationModule module,
      Provider<Updater> updaterProvider) {
    this.module = module;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public UpdateInstallationPresenter get() {
    return providePresenter(module, updaterProvider.get());
  }

  public static UpdateInstallationModule_ProvidePresenterFactory create(
      UpdateInstallationModule module, Provider<Updater> updaterProvider) {
    return new UpdateInstallationModule_ProvidePresenterFactory(module, updaterProvider);
  }

  public static UpdateInstallationPresenter providePresenter(UpdateInstallationModule instance,
      Updater updater) {
    // Throws with this message if the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNull(instance.providePresenter(updater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
