/*
 * Supplies the resource getter from the module on each get(), through a static helper that throws
 * a NullPointerException with a fixed message if the module returns null. The factory holds only
 * the module and caches nothing.
 */
package com.jalsaza.enduser.quickpick;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleQuickPick_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleQuickPick module;

  public ModuleQuickPick_ProvidesResourceGetterFactory(ModuleQuickPick module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleQuickPick_ProvidesResourceGetterFactory create(ModuleQuickPick module) {
    return new ModuleQuickPick_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleQuickPick instance) {
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
