/*
 * Exposes ModuleEdit64.provideDrawsArrayAdapter as a Dagger Factory. Both get() and the static
 * method call the module and throw NullPointerException when the adapter is null.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEdit64_ProvideDrawsArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleEdit64 module;

  public ModuleEdit64_ProvideDrawsArrayAdapterFactory(ModuleEdit64 module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get() builds a new adapter holding 1, 6 and 12.
   */
  @Override public ArrayAdapter get() {
    return provideDrawsArrayAdapter(module);
  }

  public static ModuleEdit64_ProvideDrawsArrayAdapterFactory create(ModuleEdit64 module) {
    return new ModuleEdit64_ProvideDrawsArrayAdapterFactory(module);
  }

  public static ArrayAdapter provideDrawsArrayAdapter(ModuleEdit64 module) {
    return Preconditions.checkNotNull(
        module.provideDrawsArrayAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
