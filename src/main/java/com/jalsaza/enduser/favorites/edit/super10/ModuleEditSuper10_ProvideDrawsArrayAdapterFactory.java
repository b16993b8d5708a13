/*
 * Exposes the module's draws adapter method as a provider. Each get() calls the static helper,
 * which asks the module for a new adapter over the five fixed draw counts and turns a null result
 * into a NullPointerException with the fixed message.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleEditSuper10_ProvideDrawsArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleEditSuper10 module;

  public ModuleEditSuper10_ProvideDrawsArrayAdapterFactory(ModuleEditSuper10 module) {
    this.module = module;
  }

  @Override
  public ArrayAdapter get() {
    return provideDrawsArrayAdapter(module);
  }

  public static ModuleEditSuper10_ProvideDrawsArrayAdapterFactory create(ModuleEditSuper10 module) {
    return new ModuleEditSuper10_ProvideDrawsArrayAdapterFactory(module);
  }

  /**
   * This can be called without a factory instance; the module argument alone is enough.
   */
  public static ArrayAdapter provideDrawsArrayAdapter(ModuleEditSuper10 instance) {
    return Preconditions.checkNotNull(
        instance.provideDrawsArrayAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
