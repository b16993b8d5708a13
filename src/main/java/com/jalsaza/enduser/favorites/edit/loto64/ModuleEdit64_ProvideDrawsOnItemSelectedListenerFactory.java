/*
 * Exposes ModuleEdit64.provideDrawsOnItemSelectedListener as a Dagger Factory. It holds the module
 * and a presenter provider, and get() resolves the presenter before it builds the listener. A null
 * result raises NullPointerException.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEdit64_ProvideDrawsOnItemSelectedListenerFactory implements Factory<AdapterView.OnItemSelectedListener> {
  private final ModuleEdit64 module;
  private final Provider<EditPresenter64> presenterProvider;

  public ModuleEdit64_ProvideDrawsOnItemSelectedListenerFactory(ModuleEdit64 module, Provider<EditPresenter64> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public AdapterView.OnItemSelectedListener get() {
    // The presenter is fetched on each call, so every listener this returns sends draw choices to
    // the presenter that the provider gives at that moment.
    return provideDrawsOnItemSelectedListener(module, presenterProvider.get());
  }

  public static ModuleEdit64_ProvideDrawsOnItemSelectedListenerFactory create(ModuleEdit64 module, Provider<EditPresenter64> presenterProvider) {
    return new ModuleEdit64_ProvideDrawsOnItemSelectedListenerFactory(module, presenterProvider);
  }

  public static AdapterView.OnItemSelectedListener provideDrawsOnItemSelectedListener(ModuleEdit64 module, EditPresenter64 presenter) {
    return Preconditions.checkNotNull(
        module.provideDrawsOnItemSelectedListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
