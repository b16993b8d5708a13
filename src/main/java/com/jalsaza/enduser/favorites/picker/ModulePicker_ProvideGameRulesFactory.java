/*
 * Dagger factory for the game rules. Each get() asks the module through the static helper for a
 * new rules object for its game. A null result fails with a NullPointerException, and an
 * unsupported game's RuntimeException passes through.
 */
package com.jalsaza.enduser.favorites.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModulePicker_ProvideGameRulesFactory implements Factory<RowPickerRules> {
  private final ModulePicker module;

  public ModulePicker_ProvideGameRulesFactory(ModulePicker module) {
    this.module = module;
  }

  @Override
  public RowPickerRules get() {
    return provideGameRules(module);
  }

  public static ModulePicker_ProvideGameRulesFactory create(ModulePicker module) {
    return new ModulePicker_ProvideGameRulesFactory(module);
  }

  public static RowPickerRules provideGameRules(ModulePicker instance) {
    return Preconditions.checkNotNull(instance.provideGameRules(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
