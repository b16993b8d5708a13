/*
 * Supplies a ResourceGetter built from the App instance. get() takes App from appProvider and
 * passes it with the stored ModuleTryAgain to the static providesResourceGetter, which calls the
 * module and throws a NullPointerException if it returns null.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTryAgain_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleTryAgain module;

  private final Provider<App> appProvider;

  public ModuleTryAgain_ProvidesResourceGetterFactory(
      ModuleTryAgain module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ResourceGetter get() {
    // App is fetched from its provider on each call rather than kept, so this class holds no App
    // reference itself.
    return providesResourceGetter(module, appProvider.get());
  }

  public static ModuleTryAgain_ProvidesResourceGetterFactory create(
      ModuleTryAgain module, Provider<App> appProvider) {
    return new ModuleTryAgain_ProvidesResourceGetterFactory(module, appProvider);
  }

  public static ResourceGetter providesResourceGetter(ModuleTryAgain instance, App app) {
    return Preconditions.checkNotNull(
        instance.providesResourceGetter(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
