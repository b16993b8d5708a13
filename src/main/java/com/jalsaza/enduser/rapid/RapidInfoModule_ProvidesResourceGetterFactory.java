/*
 * Supplies ResourceGetter straight from RapidInfoModule, whose provides method takes no arguments,
 * so only the module is held.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RapidInfoModule_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final RapidInfoModule module;

  public RapidInfoModule_ProvidesResourceGetterFactory(RapidInfoModule module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static RapidInfoModule_ProvidesResourceGetterFactory create(RapidInfoModule module) {
    return new RapidInfoModule_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(RapidInfoModule instance) {
    // A null from the module throws a NullPointerException with this message, and each get() calls
    // the module afresh.
    return Preconditions.checkNotNull(
        instance.providesResourceGetter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
