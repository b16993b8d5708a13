/*
 * Turns the module's resource-getter provider into a Factory. Each get() calls the module, which
 * wraps its stored activity in a new ResourceGetterImpl, and a null result is rejected.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleAccountAccess_ProvidesResourceGetterFactory
    implements Factory<ResourceGetter> {
  private final ModuleAccountAccess module;

  public ModuleAccountAccess_ProvidesResourceGetterFactory(ModuleAccountAccess module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  /**
   * Only the module is needed, because the getter is built from the activity already stored in it.
   */
  public static ModuleAccountAccess_ProvidesResourceGetterFactory create(
      ModuleAccountAccess module) {
    return new ModuleAccountAccess_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleAccountAccess instance) {
    return Preconditions.checkNotNull(
        instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
