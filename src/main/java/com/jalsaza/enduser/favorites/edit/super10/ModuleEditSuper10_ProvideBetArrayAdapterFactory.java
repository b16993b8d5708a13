/*
 * Exposes the module's bet adapter method as a provider. Each get() calls the static helper, which
 * asks the module for a newly built ArrayAdapter and turns a null result into a
 * NullPointerException with the fixed message.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditSuper10_ProvideBetArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleEditSuper10 module;

  public ModuleEditSuper10_ProvideBetArrayAdapterFactory(ModuleEditSuper10 module) {
    this.module = module;
  }

  @Override
  public ArrayAdapter get() {
    return provideBetArrayAdapter(module);
  }

  public static ModuleEditSuper10_ProvideBetArrayAdapterFactory create(ModuleEditSuper10 module) {
    return new ModuleEditSuper10_ProvideBetArrayAdapterFactory(module);
  }

  /**
   * This can be called without a factory instance when only the module is at hand; the null check
   * applies either way.
   */
  public static ArrayAdapter provideBetArrayAdapter(ModuleEditSuper10 instance) {
    return Preconditions.checkNotNull(
        instance.provideBetArrayAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
