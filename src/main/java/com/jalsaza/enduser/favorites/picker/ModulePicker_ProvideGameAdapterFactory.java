/*
 * Dagger factory for the game adapter. get() calls the module through the static helper, so each
 * call builds a fresh adapter for the module's game. A null result fails with a
 * NullPointerException, and an unsupported game's RuntimeException passes through.
 */
package com.jalsaza.enduser.favorites.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModulePicker_ProvideGameAdapterFactory implements Factory<GameAdapter> {
  private final ModulePicker module;

  public ModulePicker_ProvideGameAdapterFactory(ModulePicker module) {
    this.module = module;
  }

  @Override
  public GameAdapter get() {
    return provideGameAdapter(module);
  }

  public static ModulePicker_ProvideGameAdapterFactory create(ModulePicker module) {
    return new ModulePicker_ProvideGameAdapterFactory(module);
  }

  public static GameAdapter provideGameAdapter(ModulePicker instance) {
    return Preconditions.checkNotNull(instance.provideGameAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
