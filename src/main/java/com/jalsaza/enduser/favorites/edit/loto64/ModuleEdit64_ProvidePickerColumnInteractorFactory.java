/*
 * Exposes ModuleEdit64.providePickerColumnInteractor as a Dagger Factory. get() takes an
 * ErrorHandler and then a Realm from their providers and passes both to the module, which builds
 * an EditRowInteractorImp. A null interactor raises NullPointerException.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleEdit64_ProvidePickerColumnInteractorFactory implements Factory<EditRowInteractor> {
  private final ModuleEdit64 module;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<Realm> realmProvider;

  public ModuleEdit64_ProvidePickerColumnInteractorFactory(ModuleEdit64 module, Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.realmProvider = realmProvider;
  }

  @Override public EditRowInteractor get() {
    // Both dependencies are resolved again on every call, so the interactor gets whatever
    // ErrorHandler and Realm the providers return at that moment.
    return providePickerColumnInteractor(module, errorHandlerProvider.get(), realmProvider.get());
  }

  public static ModuleEdit64_ProvidePickerColumnInteractorFactory create(ModuleEdit64 module, Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider) {
    return new ModuleEdit64_ProvidePickerColumnInteractorFactory(module, errorHandlerProvider, realmProvider);
  }

  /**
   * The static form lets a caller that already holds an ErrorHandler and a Realm build the
   * interactor without any providers.
   */
  public static EditRowInteractor providePickerColumnInteractor(ModuleEdit64 module, ErrorHandler errorHandler, Realm realm) {
    return Preconditions.checkNotNull(
        module.providePickerColumnInteractor(errorHandler, realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
