/*
 * Hands out ModuleTryAgain's InstantGamesErrorHandler through Dagger's Factory interface. It needs
 * no other dependency, so get() only passes the stored module to the static
 * provideInstantGamesErrorHandler, which throws a NullPointerException if the module returns null.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleTryAgain_ProvideInstantGamesErrorHandlerFactory implements Factory<InstantGamesErrorHandler> {
  private final ModuleTryAgain module;

  public ModuleTryAgain_ProvideInstantGamesErrorHandlerFactory(ModuleTryAgain module) {
    this.module = module;
  }

  @Override
  public InstantGamesErrorHandler get() {
    // Each get() calls the module method again; nothing is cached in this class.
    return provideInstantGamesErrorHandler(module);
  }

  public static ModuleTryAgain_ProvideInstantGamesErrorHandlerFactory create(ModuleTryAgain module) {
    return new ModuleTryAgain_ProvideInstantGamesErrorHandlerFactory(module);
  }

  public static InstantGamesErrorHandler provideInstantGamesErrorHandler(ModuleTryAgain instance) {
    return Preconditions.checkNotNull(
        instance.provideInstantGamesErrorHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
