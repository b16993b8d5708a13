/*
 * Supplies the row-limit rules object by calling the module each time get() runs. The module needs
 * no other dependency and builds a new GameRulesMaxRowsAllowedImp on every call. A null result is
 * turned into a NullPointerException with the fixed message.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditSuper10_ProvideGameRulesMaxRowsAllowedFactory implements Factory<GameRulesMaxRowsAllowed> {
  private final ModuleEditSuper10 module;

  public ModuleEditSuper10_ProvideGameRulesMaxRowsAllowedFactory(ModuleEditSuper10 module) {
    this.module = module;
  }

  @Override
  public GameRulesMaxRowsAllowed get() {
    return provideGameRulesMaxRowsAllowed(module);
  }

  public static ModuleEditSuper10_ProvideGameRulesMaxRowsAllowedFactory create(ModuleEditSuper10 module) {
    return new ModuleEditSuper10_ProvideGameRulesMaxRowsAllowedFactory(module);
  }

  /**
   * Static form of the provider call; it needs only the module and applies the same null check.
   */
  public static GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed(ModuleEditSuper10 instance) {
    return Preconditions.checkNotNull(
        instance.provideGameRulesMaxRowsAllowed(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
