/*
 * Builds the bet spinner adapter on request by calling ModuleEditTrio.provideBetArrayAdapter. The
 * factory keeps no instance of its own, so each get() asks the module again, and the static helper
 * performs the same call for callers that hold only the module.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditTrio_ProvideBetArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleEditTrio module;

  public ModuleEditTrio_ProvideBetArrayAdapterFactory(ModuleEditTrio module) {
    this.module = module;
  }

  @Override
  public ArrayAdapter get() {
    return provideBetArrayAdapter(module);
  }

  public static ModuleEditTrio_ProvideBetArrayAdapterFactory create(ModuleEditTrio module) {
    return new ModuleEditTrio_ProvideBetArrayAdapterFactory(module);
  }

  public static ArrayAdapter provideBetArrayAdapter(ModuleEditTrio instance) {
    // A null adapter fails here with NullPointerException carrying this message, instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideBetArrayAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
