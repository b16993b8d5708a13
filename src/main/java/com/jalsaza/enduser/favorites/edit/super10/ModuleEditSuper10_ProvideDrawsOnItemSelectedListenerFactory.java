/*
 * Supplies the draws spinner listener. Each get() first pulls a presenter from the injected
 * provider, and the static helper then passes it to the module. The module returns a new listener
 * that forwards the chosen Integer to that presenter, and a null result is turned into a
 * NullPointerException with the fixed message.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditSuper10_ProvideDrawsOnItemSelectedListenerFactory implements Factory<AdapterView.OnItemSelectedListener> {
  private final ModuleEditSuper10 module;
  private final Provider<EditPresenterSuper10> presenterProvider;

  public ModuleEditSuper10_ProvideDrawsOnItemSelectedListenerFactory(ModuleEditSuper10 module, Provider<EditPresenterSuper10> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdapterView.OnItemSelectedListener get() {
    // The presenter is resolved anew on every call, so the listener is bound to whatever instance
    // the provider returns at that moment.
    return provideDrawsOnItemSelectedListener(module, presenterProvider.get());
  }

  public static ModuleEditSuper10_ProvideDrawsOnItemSelectedListenerFactory create(ModuleEditSuper10 module, Provider<EditPresenterSuper10> presenterProvider) {
    return new ModuleEditSuper10_ProvideDrawsOnItemSelectedListenerFactory(module, presenterProvider);
  }

  /**
   * Callers that already hold a presenter can use this helper directly without a provider.
   */
  public static AdapterView.OnItemSelectedListener provideDrawsOnItemSelectedListener(ModuleEditSuper10 instance, EditPresenterSuper10 presenter) {
    return Preconditions.checkNotNull(
        instance.provideDrawsOnItemSelectedListener(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
