/*
 * Dagger factory for the resource getter. It takes no providers, because the module builds the
 * getter from the Context it holds. get calls the module's providesResourceGetter, and
 * checkNotNull throws with the given message if that returns null.
 */
package com.jalsaza.enduser.login.forgotpassword;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleForgotPassword_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleForgotPassword module;

  public ModuleForgotPassword_ProvidesResourceGetterFactory(ModuleForgotPassword module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    // Each get calls the module again, which creates a new ResourceGetterImpl.
    return providesResourceGetter(module);
  }

  public static ModuleForgotPassword_ProvidesResourceGetterFactory create(ModuleForgotPassword module) {
    return new ModuleForgotPassword_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleForgotPassword instance) {
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
