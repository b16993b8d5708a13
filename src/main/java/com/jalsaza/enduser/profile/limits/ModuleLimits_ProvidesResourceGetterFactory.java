/*
 * Supplies a ResourceGetter through Dagger's Factory interface: every get() asks the wrapped
 * ModuleLimits for a new value, with no caching, and a null result is rejected.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleLimits_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleLimits module;

  public ModuleLimits_ProvidesResourceGetterFactory(ModuleLimits module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleLimits_ProvidesResourceGetterFactory create(ModuleLimits module) {
    return new ModuleLimits_ProvidesResourceGetterFactory(module);
  }

  /**
   * Used by get() and callable on its own; if the module returns null, checkNotNull throws
   * NullPointerException with the given message.
   */
  public static ResourceGetter providesResourceGetter(ModuleLimits instance) {
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
