/*
 * Hands the bet spinner adapter to the dependency graph on request. get() forwards to a static
 * helper that calls the module's bet provider and throws a NullPointerException with a fixed
 * message if the provider returns null. The factory stores only the module, so each get() builds a
 * new adapter.
 */
package com.jalsaza.enduser.quickpick;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleQuickPick_ProvideBetArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleQuickPick module;

  public ModuleQuickPick_ProvideBetArrayAdapterFactory(ModuleQuickPick module) {
    this.module = module;
  }

  @Override
  public ArrayAdapter get() {
    return provideBetArrayAdapter(module);
  }

  public static ModuleQuickPick_ProvideBetArrayAdapterFactory create(ModuleQuickPick module) {
    return new ModuleQuickPick_ProvideBetArrayAdapterFactory(module);
  }

  public static ArrayAdapter provideBetArrayAdapter(ModuleQuickPick instance) {
    return Preconditions.checkNotNull(instance.provideBetArrayAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
