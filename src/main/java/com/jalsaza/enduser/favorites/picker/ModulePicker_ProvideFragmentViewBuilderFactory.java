/*
 * Dagger factory for the picker's FragmentViewBuilder. Each get() goes through the static helper,
 * which asks the module for a new GamePickerView. The module method is not declared nullable, so a
 * null result is rejected with a NullPointerException.
 */
package com.jalsaza.enduser.favorites.picker;

import com.jalsaza.enduser.FragmentViewBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModulePicker_ProvideFragmentViewBuilderFactory implements Factory<FragmentViewBuilder> {
  private final ModulePicker module;

  public ModulePicker_ProvideFragmentViewBuilderFactory(ModulePicker module) {
    this.module = module;
  }

  @Override
  public FragmentViewBuilder get() {
    return provideFragmentViewBuilder(module);
  }

  public static ModulePicker_ProvideFragmentViewBuilderFactory create(ModulePicker module) {
    return new ModulePicker_ProvideFragmentViewBuilderFactory(module);
  }

  public static FragmentViewBuilder provideFragmentViewBuilder(ModulePicker instance) {
    return Preconditions.checkNotNull(instance.provideFragmentViewBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
