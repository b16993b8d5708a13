/*
 * Supplies the ResourceGetter by calling ModuleEditTrio.providesResourceGetter, which wraps the
 * module's Activity. Each get() asks the module again, and a null result throws
 * NullPointerException with the given message.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditTrio_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleEditTrio module;

  public ModuleEditTrio_ProvidesResourceGetterFactory(ModuleEditTrio module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleEditTrio_ProvidesResourceGetterFactory create(ModuleEditTrio module) {
    return new ModuleEditTrio_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleEditTrio instance) {
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
