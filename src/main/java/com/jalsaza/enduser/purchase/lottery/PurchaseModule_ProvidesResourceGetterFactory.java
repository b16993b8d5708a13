/*
 * Supplies the ResourceGetter from the module alone. It has no providers, so get() simply calls
 * the module's providesResourceGetter and throws NullPointerException if that returns null.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseModule_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final PurchaseModule module;

  public PurchaseModule_ProvidesResourceGetterFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static PurchaseModule_ProvidesResourceGetterFactory create(PurchaseModule module) {
    return new PurchaseModule_ProvidesResourceGetterFactory(module);
  }

  /**
   * The module method takes no arguments, so this static form and get() behave the same.
   */
  public static ResourceGetter providesResourceGetter(PurchaseModule instance) {
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
