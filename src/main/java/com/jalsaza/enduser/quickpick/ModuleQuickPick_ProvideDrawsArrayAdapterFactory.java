/*
 * Hands the draws spinner adapter to the dependency graph on request, through a static helper that
 * calls the module and rejects a null result with a NullPointerException. For a game with no draws
 * case, the module throws inside get() before the null check is reached.
 */
package com.jalsaza.enduser.quickpick;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleQuickPick_ProvideDrawsArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleQuickPick module;

  public ModuleQuickPick_ProvideDrawsArrayAdapterFactory(ModuleQuickPick module) {
    this.module = module;
  }

  @Override
  public ArrayAdapter get() {
    return provideDrawsArrayAdapter(module);
  }

  public static ModuleQuickPick_ProvideDrawsArrayAdapterFactory create(ModuleQuickPick module) {
    return new ModuleQuickPick_ProvideDrawsArrayAdapterFactory(module);
  }

  public static ArrayAdapter provideDrawsArrayAdapter(ModuleQuickPick instance) {
    return Preconditions.checkNotNull(instance.provideDrawsArrayAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
