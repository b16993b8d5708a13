/*
 * Supplies the ResourceGetter to Dagger. It takes no providers, because the module builds the
 * ResourceGetter only from the activity it already holds.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleTicketBuyDetails_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleTicketBuyDetails module;

  public ModuleTicketBuyDetails_ProvidesResourceGetterFactory(ModuleTicketBuyDetails module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleTicketBuyDetails_ProvidesResourceGetterFactory create(ModuleTicketBuyDetails module) {
    return new ModuleTicketBuyDetails_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleTicketBuyDetails instance) {
    // Each call builds a new ResourceGetterImpl through the module, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
