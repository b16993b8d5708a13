/*
 * Supplies ResourceGetter to a Dagger graph by calling
 * InstantPurchaseModule.providesResourceGetter on each get(). No provider inputs are needed, and a
 * null return from the module becomes a NullPointerException rather than being passed on.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstantPurchaseModule_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final InstantPurchaseModule module;

  public InstantPurchaseModule_ProvidesResourceGetterFactory(InstantPurchaseModule module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static InstantPurchaseModule_ProvidesResourceGetterFactory create(
      InstantPurchaseModule module) {
    return new InstantPurchaseModule_ProvidesResourceGetterFactory(module);
  }

  /**
   * No caching: each call goes to the module.
   */
  public static ResourceGetter providesResourceGetter(InstantPurchaseModule instance) {
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
