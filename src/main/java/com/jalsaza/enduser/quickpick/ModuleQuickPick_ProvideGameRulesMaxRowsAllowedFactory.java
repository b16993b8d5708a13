/*
 * Supplies the max-rows rule object from the module. get() delegates to a static method that calls
 * the module and rejects a null result with a NullPointerException carrying a fixed message. The
 * factory holds only the module and creates nothing itself, so each get() asks the module again.
 */
package com.jalsaza.enduser.quickpick;

import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleQuickPick_ProvideGameRulesMaxRowsAllowedFactory implements Factory<GameRulesMaxRowsAllowed> {
  private final ModuleQuickPick module;

  public ModuleQuickPick_ProvideGameRulesMaxRowsAllowedFactory(ModuleQuickPick module) {
    this.module = module;
  }

  @Override
  public GameRulesMaxRowsAllowed get() {
    return provideGameRulesMaxRowsAllowed(module);
  }

  public static ModuleQuickPick_ProvideGameRulesMaxRowsAllowedFactory create(ModuleQuickPick module) {
    return new ModuleQuickPick_ProvideGameRulesMaxRowsAllowedFactory(module);
  }

  public static GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed(ModuleQuickPick instance) {
    return Preconditions.checkNotNull(instance.provideGameRulesMaxRowsAllowed(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
