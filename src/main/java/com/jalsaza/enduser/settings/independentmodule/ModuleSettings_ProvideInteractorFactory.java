/*
 * Dagger factory for the settings interactor binding. get() pulls an ErrorHandler and a Realm from
 * their providers on every call and passes them through the static proxy to the module's
 * provideInteractor. This class caches nothing, so each get() builds a new SettingsInteractorImp.
 * The static create and proxy methods let other generated code build the factory or call the
 * module without an instance.
 */
package com.jalsaza.enduser.settings.independentmodule;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.settings.SettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleSettings_ProvideInteractorFactory implements Factory<SettingsInteractor> {
  private final ModuleSettings module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Realm> realmProvider;

  public ModuleSettings_ProvideInteractorFactory(
      ModuleSettings module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public SettingsInteractor get() {
    return provideInteractor(module, errorHandlerProvider.get(), realmProvider.get());
  }

  public static ModuleSettings_ProvideInteractorFactory create(
      ModuleSettings module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Realm> realmProvider) {
    return new ModuleSettings_ProvideInteractorFactory(
        module, errorHandlerProvider, realmProvider);
  }

  /** Proxies {@link ModuleSettings#provideInteractor(ErrorHandler, Realm)}. */
  public static SettingsInteractor provideInteractor(
      ModuleSettings instance, ErrorHandler errorHandler, Realm realm) {
    // Because the binding is not marked @Nullable, a null from the module method fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideInteractor(errorHandler, realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
