/*
 * Factory that returns the module's ResourceGetter, which is built from the context given to
 * ModuleScanTicket. It needs no providers because the module already holds everything it uses.
 */
package com.jalsaza.enduser.scan;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleScanTicket_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleScanTicket module;

  public ModuleScanTicket_ProvidesResourceGetterFactory(ModuleScanTicket module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleScanTicket_ProvidesResourceGetterFactory create(ModuleScanTicket module) {
    return new ModuleScanTicket_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleScanTicket instance) {
    // A null result fails here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
