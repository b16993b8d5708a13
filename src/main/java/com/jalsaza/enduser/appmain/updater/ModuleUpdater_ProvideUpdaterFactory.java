/*
 * Dagger factory for the Updater binding: get() takes App and NSchedulers from their providers and
 * passes them to ModuleUpdater.provideUpdater through a static helper that rejects a null result.
 */
package com.jalsaza.enduser.appmain.updater;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUpdater_ProvideUpdaterFactory implements Factory<Updater> {
  private final ModuleUpdater module;

  private final Provider<App> appProvider;

  private final Provider<NSchedulers> nSchedulersProvider;

  public ModuleUpdater_ProvideUpdaterFactory(
      ModuleUpdater module,
      Provider<App> appProvider,
      Provider<NSchedulers> nSchedulersProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.nSchedulersProvider = nSchedulersProvider;
  }

  @Override
  public Updater get() {
    // This factory does not cache, so each get() call builds a new Updater.
    return provideUpdater(module, appProvider.get(), nSchedulersProvider.get());
  }

  public static ModuleUpdater_ProvideUpdaterFactory create(
      ModuleUpdater module,
      Provider<App> appProvider,
      Provider<NSchedulers> nSchedulersProvider) {
    return new ModuleUpdater_ProvideUpdaterFactory(module, appProvider, nSchedulersProvider);
  }

  public static Updater provideUpdater(ModuleUpdater instance, App app, NSchedulers nSchedulers) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not marked Nullable.
    return Preconditions.checkNotNull(
        instance.provideUpdater(app, nSchedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
