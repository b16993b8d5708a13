/*
 * Dagger factory that supplies a ResourceGetter by calling the module's providesResourceGetter on
 * each get; that method wraps the module's activity. A null result is rejected with a
 * NullPointerException.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleDeleteAccount_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleDeleteAccount module;

  public ModuleDeleteAccount_ProvidesResourceGetterFactory(ModuleDeleteAccount module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleDeleteAccount_ProvidesResourceGetterFactory create(ModuleDeleteAccount module) {
    return new ModuleDeleteAccount_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleDeleteAccount instance) {
    // No providers are needed, since the only input is the activity stored in the module.
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
