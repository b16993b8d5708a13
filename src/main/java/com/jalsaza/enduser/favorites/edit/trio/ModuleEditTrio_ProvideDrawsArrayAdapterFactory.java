/*
 * Builds the draws spinner adapter on request by calling ModuleEditTrio.provideDrawsArrayAdapter.
 * The factory keeps no instance of its own, so each get() asks the module again, which creates a
 * new adapter over a new list.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditTrio_ProvideDrawsArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleEditTrio module;

  public ModuleEditTrio_ProvideDrawsArrayAdapterFactory(ModuleEditTrio module) {
    this.module = module;
  }

  @Override
  public ArrayAdapter get() {
    return provideDrawsArrayAdapter(module);
  }

  public static ModuleEditTrio_ProvideDrawsArrayAdapterFactory create(ModuleEditTrio module) {
    return new ModuleEditTrio_ProvideDrawsArrayAdapterFactory(module);
  }

  public static ArrayAdapter provideDrawsArrayAdapter(ModuleEditTrio instance) {
    // A null adapter fails here with NullPointerException carrying this message, instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideDrawsArrayAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
