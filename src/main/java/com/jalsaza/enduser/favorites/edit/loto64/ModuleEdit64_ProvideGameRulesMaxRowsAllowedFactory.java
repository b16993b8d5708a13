/*
 * Exposes ModuleEdit64.provideGameRulesMaxRowsAllowed as a Dagger Factory. It needs nothing but
 * the module, and it throws NullPointerException if the module returns null.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEdit64_ProvideGameRulesMaxRowsAllowedFactory implements Factory<GameRulesMaxRowsAllowed> {
  private final ModuleEdit64 module;

  public ModuleEdit64_ProvideGameRulesMaxRowsAllowedFactory(ModuleEdit64 module) {
    this.module = module;
  }

  /**
   * No instance is kept here, so each call returns a new GameRulesMaxRowsAllowedImp unless a
   * scoped wrapper caches it.
   */
  @Override public GameRulesMaxRowsAllowed get() {
    return provideGameRulesMaxRowsAllowed(module);
  }

  public static ModuleEdit64_ProvideGameRulesMaxRowsAllowedFactory create(ModuleEdit64 module) {
    return new ModuleEdit64_ProvideGameRulesMaxRowsAllowedFactory(module);
  }

  public static GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed(ModuleEdit64 module) {
    return Preconditions.checkNotNull(
        module.provideGameRulesMaxRowsAllowed(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
