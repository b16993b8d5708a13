/*
 * Produces the EditRowInteractor by resolving an ErrorHandler and a Realm from their providers and
 * handing both to ModuleEditTrio.providePickerColumnInteractor. Dependencies are fetched on each
 * get(), so the interactor receives whatever Realm the provider returns at that moment.
 */
package com.jalsaza.enduser.favorites.edit.trio;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleEditTrio_ProvidePickerColumnInteractorFactory implements Factory<EditRowInteractor> {
  private final ModuleEditTrio module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Realm> realmProvider;

  public ModuleEditTrio_ProvidePickerColumnInteractorFactory(ModuleEditTrio module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public EditRowInteractor get() {
    // The error handler is resolved before the Realm, matching the module method's parameter
    // order.
    return providePickerColumnInteractor(module, errorHandlerProvider.get(), realmProvider.get());
  }

  public static ModuleEditTrio_ProvidePickerColumnInteractorFactory create(ModuleEditTrio module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider) {
    return new ModuleEditTrio_ProvidePickerColumnInteractorFactory(module, errorHandlerProvider, realmProvider);
  }

  public static EditRowInteractor providePickerColumnInteractor(ModuleEditTrio instance,
      ErrorHandler errorHandler, Realm realm) {
    // A null interactor from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providePickerColumnInteractor(errorHandler, realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
