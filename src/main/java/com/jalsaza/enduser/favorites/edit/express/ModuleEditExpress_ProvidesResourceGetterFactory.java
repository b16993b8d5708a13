/*
 * Supplies the ResourceGetter created by ModuleEditExpress: get() delegates to the static
 * providesResourceGetter, which asks the module and throws a NullPointerException instead of
 * returning null.
 */
package com.jalsaza.enduser.favorites.edit.express;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditExpress_ProvidesResourceGetterFactory
    implements Factory<ResourceGetter> {
  private final ModuleEditExpress module;

  public ModuleEditExpress_ProvidesResourceGetterFactory(ModuleEditExpress module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleEditExpress_ProvidesResourceGetterFactory create(ModuleEditExpress module) {
    return new ModuleEditExpress_ProvidesResourceGetterFactory(module);
  }

  /**
   * Usable without a factory instance; each call asks the module again, so nothing is cached here.
   */
  public static ResourceGetter providesResourceGetter(ModuleEditExpress instance) {
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
