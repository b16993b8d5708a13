/*
 * Hands the combinations spinner adapter to the dependency graph on request. get() forwards to a
 * static helper that calls the module and throws a NullPointerException with a fixed message on a
 * null result. The empty adapter built for some games is still a non-null object and passes that
 * check.
 */
package com.jalsaza.enduser.quickpick;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleQuickPick_ProvideCombinationsArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final ModuleQuickPick module;

  public ModuleQuickPick_ProvideCombinationsArrayAdapterFactory(ModuleQuickPick module) {
    this.module = module;
  }

  @Override
  public ArrayAdapter get() {
    return provideCombinationsArrayAdapter(module);
  }

  public static ModuleQuickPick_ProvideCombinationsArrayAdapterFactory create(ModuleQuickPick module) {
    return new ModuleQuickPick_ProvideCombinationsArrayAdapterFactory(module);
  }

  public static ArrayAdapter provideCombinationsArrayAdapter(ModuleQuickPick instance) {
    return Preconditions.checkNotNull(instance.provideCombinationsArrayAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
