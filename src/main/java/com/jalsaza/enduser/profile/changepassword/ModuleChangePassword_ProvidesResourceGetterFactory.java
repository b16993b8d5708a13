/*
 * Produces a resource getter by asking the module, which builds one from its stored context. No
 * providers are held because the module's context is the only input.
 */
package com.jalsaza.enduser.profile.changepassword;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleChangePassword_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleChangePassword module;

  public ModuleChangePassword_ProvidesResourceGetterFactory(ModuleChangePassword module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleChangePassword_ProvidesResourceGetterFactory create(
      ModuleChangePassword module) {
    return new ModuleChangePassword_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleChangePassword instance) {
    // A null resource getter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
