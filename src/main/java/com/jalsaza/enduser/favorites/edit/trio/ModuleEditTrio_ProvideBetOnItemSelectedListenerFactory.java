/*
 * Builds the bet spinner's selection listener by fetching an EditPresenterTrio from its provider
 * and passing it to ModuleEditTrio.provideBetOnItemSelectedListener. The presenter is resolved on
 * each get(), not at construction, so this factory can be wired before any presenter exists.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditTrio_ProvideBetOnItemSelectedListenerFactory implements Factory<AdapterView.OnItemSelectedListener> {
  private final ModuleEditTrio module;

  private final Provider<EditPresenterTrio> presenterProvider;

  public ModuleEditTrio_ProvideBetOnItemSelectedListenerFactory(ModuleEditTrio module, Provider<EditPresenterTrio> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdapterView.OnItemSelectedListener get() {
    // The presenter lookup happens before the module call; whichever presenter the provider
    // returns is the one the listener forwards bets to.
    return provideBetOnItemSelectedListener(module, presenterProvider.get());
  }

  public static ModuleEditTrio_ProvideBetOnItemSelectedListenerFactory create(ModuleEditTrio module, Provider<EditPresenterTrio> presenterProvider) {
    return new ModuleEditTrio_ProvideBetOnItemSelectedListenerFactory(module, presenterProvider);
  }

  public static AdapterView.OnItemSelectedListener provideBetOnItemSelectedListener(ModuleEditTrio instance, EditPresenterTrio presenter) {
    // A null listener from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBetOnItemSelectedListener(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
