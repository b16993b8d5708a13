/*
 * Wraps the module's adapter provision as a Factory, so a component can ask for the adapter on
 * demand. Each get() calls the module again and rejects a null result with a NullPointerException
 * that carries the given message.
 */
package com.jalsaza.enduser.tickethistory.parent_screen;

import com.jalsaza.enduser.tickethistory.parent_screen.adapter.TicketHistoryPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleTicketHistoryParent_ProvidePagerAdapterFactory
    implements Factory<TicketHistoryPagerAdapter> {
  private final ModuleTicketHistoryParent module;

  public ModuleTicketHistoryParent_ProvidePagerAdapterFactory(ModuleTicketHistoryParent module) {
    this.module = module;
  }

  @Override
  public TicketHistoryPagerAdapter get() {
    return providePagerAdapter(module);
  }

  public static ModuleTicketHistoryParent_ProvidePagerAdapterFactory create(
      ModuleTicketHistoryParent module) {
    return new ModuleTicketHistoryParent_ProvidePagerAdapterFactory(module);
  }

  public static TicketHistoryPagerAdapter providePagerAdapter(ModuleTicketHistoryParent module) {
    // No caching happens here: each call runs module.providePagerAdapter(), which builds a new
    // adapter every time.
    return Preconditions.checkNotNull(module.providePagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
