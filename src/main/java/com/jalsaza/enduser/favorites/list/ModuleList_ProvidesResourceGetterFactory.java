/*
 * Supplies a ResourceGetter by passing the App from its provider to
 * ModuleList.providesResourceGetter. get() reads the provider on each call.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleList_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleList module;

  private final Provider<App> appProvider;

  public ModuleList_ProvidesResourceGetterFactory(ModuleList module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module, appProvider.get());
  }

  public static ModuleList_ProvidesResourceGetterFactory create(ModuleList module,
      Provider<App> appProvider) {
    return new ModuleList_ProvidesResourceGetterFactory(module, appProvider);
  }

  public static ResourceGetter providesResourceGetter(ModuleList instance, App app) {
    // The module's result must be non-null; a null return throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesResourceGetter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
