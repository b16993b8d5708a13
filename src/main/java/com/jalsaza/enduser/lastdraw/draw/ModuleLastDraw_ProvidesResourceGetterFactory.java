/*
 * Dagger Factory for ResourceGetter that takes no providers: each get() calls
 * ModuleLastDraw.providesResourceGetter on the held module, which builds from the module's
 * Activity.
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleLastDraw_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleLastDraw module;
  public ModuleLastDraw_ProvidesResourceGetterFactory(ModuleLastDraw module) {
    this.module = module;
  }
  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }
  public static ModuleLastDraw_ProvidesResourceGetterFactory create(ModuleLastDraw module) {
    return new ModuleLastDraw_ProvidesResourceGetterFactory(module);
  }
  public static ResourceGetter providesResourceGetter(ModuleLastDraw instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
