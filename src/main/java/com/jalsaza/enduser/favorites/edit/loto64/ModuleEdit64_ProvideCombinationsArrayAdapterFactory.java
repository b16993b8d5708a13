/*
 * Exposes ModuleEdit64.provideCombinationsArrayAdapter as a Dagger Factory. Both get() and the
 * static method call the module and throw NullPointerException if it returns null.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEdit64_ProvideCombinationsArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleEdit64 module;

  public ModuleEdit64_ProvideCombinationsArrayAdapterFactory(ModuleEdit64 module) {
    this.module = module;
  }

  /**
   * The factory stores no result, so each get() builds a new list of values and a new adapter.
   */
  @Override public ArrayAdapter get() {
    return provideCombinationsArrayAdapter(module);
  }

  public static ModuleEdit64_ProvideCombinationsArrayAdapterFactory create(ModuleEdit64 module) {
    return new ModuleEdit64_ProvideCombinationsArrayAdapterFactory(module);
  }

  public static ArrayAdapter provideCombinationsArrayAdapter(ModuleEdit64 module) {
    return Preconditions.checkNotNull(
        module.provideCombinationsArrayAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
