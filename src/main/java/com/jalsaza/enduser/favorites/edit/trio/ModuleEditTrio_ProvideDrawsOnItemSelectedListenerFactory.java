/*
 * Builds the draws spinner's selection listener by fetching an EditPresenterTrio from its provider
 * and passing it to ModuleEditTrio.provideDrawsOnItemSelectedListener. The presenter is resolved
 * on each get() rather than at construction, so the factory can be created while the presenter
 * binding is still unbuilt.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import android.widget.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditTrio_ProvideDrawsOnItemSelectedListenerFactory implements Factory<AdapterView.OnItemSelectedListener> {
  private final ModuleEditTrio module;

  private final Provider<EditPresenterTrio> presenterProvider;

  public ModuleEditTrio_ProvideDrawsOnItemSelectedListenerFactory(ModuleEditTrio module, Provider<EditPresenterTrio> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdapterView.OnItemSelectedListener get() {
    // The presenter is fetched first; the listener then forwards each chosen draw count to that
    // presenter.
    return provideDrawsOnItemSelectedListener(module, presenterProvider.get());
  }

  public static ModuleEditTrio_ProvideDrawsOnItemSelectedListenerFactory create(ModuleEditTrio module, Provider<EditPresenterTrio> presenterProvider) {
    return new ModuleEditTrio_ProvideDrawsOnItemSelectedListenerFactory(module, presenterProvider);
  }

  public static AdapterView.OnItemSelectedListener provideDrawsOnItemSelectedListener(ModuleEditTrio instance, EditPresenterTrio presenter) {
    // A null listener from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDrawsOnItemSelectedListener(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
