/*
 * Exposes ModuleEdit64.providesResourceGetter as a Dagger Factory. It needs only the module, which
 * builds a ResourceGetterImpl around its Activity, and a null result raises NullPointerException.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEdit64_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleEdit64 module;

  public ModuleEdit64_ProvidesResourceGetterFactory(ModuleEdit64 module) {
    this.module = module;
  }

  @Override public ResourceGetter get() {
    // No instance is kept here, so each call makes a new ResourceGetterImpl.
    return providesResourceGetter(module);
  }

  public static ModuleEdit64_ProvidesResourceGetterFactory create(ModuleEdit64 module) {
    return new ModuleEdit64_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleEdit64 module) {
    return Preconditions.checkNotNull(
        module.providesResourceGetter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
