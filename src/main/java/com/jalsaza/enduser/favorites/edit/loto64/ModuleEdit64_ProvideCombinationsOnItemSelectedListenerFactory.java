/*
 * Exposes ModuleEdit64.provideCombinationsOnItemSelectedListener as a Dagger Factory. It holds the
 * module and a presenter provider, and get() resolves the presenter before it asks the module for
 * the listener. A null listener causes a NullPointerException.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEdit64_ProvideCombinationsOnItemSelectedListenerFactory implements Factory<AdapterView.OnItemSelectedListener> {
  private final ModuleEdit64 module;
  private final Provider<EditPresenter64> presenterProvider;

  public ModuleEdit64_ProvideCombinationsOnItemSelectedListenerFactory(ModuleEdit64 module, Provider<EditPresenter64> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public AdapterView.OnItemSelectedListener get() {
    // The presenter is fetched on every call, so the new listener forwards combination choices to
    // whatever presenter the provider returns at that moment.
    return provideCombinationsOnItemSelectedListener(module, presenterProvider.get());
  }

  public static ModuleEdit64_ProvideCombinationsOnItemSelectedListenerFactory create(ModuleEdit64 module, Provider<EditPresenter64> presenterProvider) {
    return new ModuleEdit64_ProvideCombinationsOnItemSelectedListenerFactory(module, presenterProvider);
  }

  public static AdapterView.OnItemSelectedListener provideCombinationsOnItemSelectedListener(ModuleEdit64 module, EditPresenter64 presenter) {
    return Preconditions.checkNotNull(
        module.provideCombinationsOnItemSelectedListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
