/*
 * Supplies a ResourceGetter from RapidModule.providesResourceGetter, the no-argument module
 * method, without caching between get calls.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RapidModule_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final RapidModule module;

  public RapidModule_ProvidesResourceGetterFactory(RapidModule module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    // Each call reaches the module method again.
    return providesResourceGetter(module);
  }

  public static RapidModule_ProvidesResourceGetterFactory create(RapidModule module) {
    return new RapidModule_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(RapidModule instance) {
    // A null result throws NullPointerException, so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.providesResourceGetter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
