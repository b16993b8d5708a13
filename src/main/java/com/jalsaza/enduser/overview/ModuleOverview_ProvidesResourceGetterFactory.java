/*
 * Lets the dependency graph obtain a ResourceGetter from ModuleOverview: get() pulls the current
 * App from its provider and passes it to the module's providesResourceGetter, and the static
 * helper refuses a null result.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ResourceGetter built on the App instance.
 */
public final class ModuleOverview_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleOverview module;

  private final Provider<App> appProvider;

  public ModuleOverview_ProvidesResourceGetterFactory(ModuleOverview module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module, appProvider.get());
  }

  public static ModuleOverview_ProvidesResourceGetterFactory create(ModuleOverview module, Provider<App> appProvider) {
    return new ModuleOverview_ProvidesResourceGetterFactory(module, appProvider);
  }

  public static ResourceGetter providesResourceGetter(ModuleOverview instance, App app) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // consumers never receive a null ResourceGetter.
    return Preconditions.checkNotNull(instance.providesResourceGetter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
