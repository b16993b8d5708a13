/*
 * Supplies GameRulesMaxRowsAllowed by delegating to ModuleEditTrio.provideGameRulesMaxRowsAllowed,
 * which takes no dependencies, so the factory holds only the module.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditTrio_ProvideGameRulesMaxRowsAllowedFactory implements Factory<GameRulesMaxRowsAllowed> {
  private final ModuleEditTrio module;

  public ModuleEditTrio_ProvideGameRulesMaxRowsAllowedFactory(ModuleEditTrio module) {
    this.module = module;
  }

  @Override
  public GameRulesMaxRowsAllowed get() {
    return provideGameRulesMaxRowsAllowed(module);
  }

  public static ModuleEditTrio_ProvideGameRulesMaxRowsAllowedFactory create(ModuleEditTrio module) {
    return new ModuleEditTrio_ProvideGameRulesMaxRowsAllowedFactory(module);
  }

  public static GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed(ModuleEditTrio instance) {
    // Each call yields a new GameRulesMaxRowsAllowedImp from the module; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGameRulesMaxRowsAllowed(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
