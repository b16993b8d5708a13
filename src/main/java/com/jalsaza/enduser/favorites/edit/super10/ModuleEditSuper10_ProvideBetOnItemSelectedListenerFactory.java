/*
 * Supplies the bet spinner listener. Each get() first pulls a presenter from the injected
 * provider, and the static helper then hands it to the module. The module returns a new listener
 * bound to that presenter, and a null result is turned into a NullPointerException with the fixed
 * message.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditSuper10_ProvideBetOnItemSelectedListenerFactory implements Factory<AdapterView.OnItemSelectedListener> {
  private final ModuleEditSuper10 module;
  private final Provider<EditPresenterSuper10> presenterProvider;

  public ModuleEditSuper10_ProvideBetOnItemSelectedListenerFactory(ModuleEditSuper10 module, Provider<EditPresenterSuper10> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdapterView.OnItemSelectedListener get() {
    // The presenter is fetched on every call, so each listener built here talks to whatever
    // instance the provider returns at that moment.
    return provideBetOnItemSelectedListener(module, presenterProvider.get());
  }

  public static ModuleEditSuper10_ProvideBetOnItemSelectedListenerFactory create(ModuleEditSuper10 module, Provider<EditPresenterSuper10> presenterProvider) {
    return new ModuleEditSuper10_ProvideBetOnItemSelectedListenerFactory(module, presenterProvider);
  }

  /**
   * The presenter is passed in explicitly, so callers that already hold one can skip the provider.
   */
  public static AdapterView.OnItemSelectedListener provideBetOnItemSelectedListener(ModuleEditSuper10 instance, EditPresenterSuper10 presenter) {
    return Preconditions.checkNotNull(
        instance.provideBetOnItemSelectedListener(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
