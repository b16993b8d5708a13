/*
 * Supplies a resource getter by asking the module on each get(). The module wraps the activity it
 * was built with in a new ResourceGetterImpl. The static helper turns a null result into a
 * NullPointerException with the fixed message.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditSuper10_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleEditSuper10 module;

  public ModuleEditSuper10_ProvidesResourceGetterFactory(ModuleEditSuper10 module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleEditSuper10_ProvidesResourceGetterFactory create(ModuleEditSuper10 module) {
    return new ModuleEditSuper10_ProvidesResourceGetterFactory(module);
  }

  /**
   * This can be called without a factory instance when the module is already at hand.
   */
  public static ResourceGetter providesResourceGetter(ModuleEditSuper10 instance) {
    return Preconditions.checkNotNull(
        instance.providesResourceGetter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
