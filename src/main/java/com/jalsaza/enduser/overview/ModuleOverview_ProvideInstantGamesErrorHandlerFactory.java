/*
 * Dagger factory for the instant-games error handler; every get() calls
 * ModuleOverview.provideInstantGamesErrorHandler directly.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no providers: the handler is bound to the module's view.
 */
public final class ModuleOverview_ProvideInstantGamesErrorHandlerFactory implements Factory<InstantGamesErrorHandler> {
  /**
   * The only state; it carries the view that the handler is built with.
   */
  private final ModuleOverview module;

  public ModuleOverview_ProvideInstantGamesErrorHandlerFactory(ModuleOverview module) {
    this.module = module;
  }

  @Override
  public InstantGamesErrorHandler get() {
    // Builds through the module on every call; no instance is kept.
    return provideInstantGamesErrorHandler(module);
  }

  public static ModuleOverview_ProvideInstantGamesErrorHandlerFactory create(ModuleOverview module) {
    return new ModuleOverview_ProvideInstantGamesErrorHandlerFactory(module);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below
   * instead of returning it.
   */
  public static InstantGamesErrorHandler provideInstantGamesErrorHandler(ModuleOverview instance) {
    return Preconditions.checkNotNull(instance.provideInstantGamesErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
