/*
 * Dagger factory that asks the module for its ResourceGetter on each get(). It needs no providers,
 * because the module builds the getter from the activity it was constructed with.
 */
package com.jalsaza.enduser.profile.transactions.details;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleTransactionDetails_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleTransactionDetails module;

  public ModuleTransactionDetails_ProvidesResourceGetterFactory(ModuleTransactionDetails module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleTransactionDetails_ProvidesResourceGetterFactory create(
      ModuleTransactionDetails module) {
    return new ModuleTransactionDetails_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleTransactionDetails instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
