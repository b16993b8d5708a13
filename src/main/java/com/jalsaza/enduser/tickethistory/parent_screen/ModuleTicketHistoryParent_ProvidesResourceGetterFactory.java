/*
 * Wraps the module's resource getter provision as a Factory that a component can call for a
 * ResourceGetter; get() delegates to the static method, which calls the module every time.
 */
package com.jalsaza.enduser.tickethistory.parent_screen;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleTicketHistoryParent_ProvidesResourceGetterFactory
    implements Factory<ResourceGetter> {
  private final ModuleTicketHistoryParent module;

  public ModuleTicketHistoryParent_ProvidesResourceGetterFactory(ModuleTicketHistoryParent module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleTicketHistoryParent_ProvidesResourceGetterFactory create(
      ModuleTicketHistoryParent module) {
    return new ModuleTicketHistoryParent_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleTicketHistoryParent module) {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(module.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
