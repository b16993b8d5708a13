/*
 * Supplies the edit-row interactor. get() fetches an error handler and then a Realm from their
 * providers, in that order. The static helper passes both to the module, which builds a new
 * EditRowInteractorImp. A null result is turned into a NullPointerException carrying the fixed
 * message.
 */
package com.jalsaza.enduser.favorites.edit.super10;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleEditSuper10_ProvidePickerColumnInteractorFactory implements Factory<EditRowInteractor> {
  private final ModuleEditSuper10 module;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<Realm> realmProvider;

  public ModuleEditSuper10_ProvidePickerColumnInteractorFactory(ModuleEditSuper10 module, Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public EditRowInteractor get() {
    // Both dependencies are resolved on every call, so each interactor uses the Realm instance
    // that its provider hands out at that moment.
    return providePickerColumnInteractor(module, errorHandlerProvider.get(), realmProvider.get());
  }

  public static ModuleEditSuper10_ProvidePickerColumnInteractorFactory create(ModuleEditSuper10 module, Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider) {
    return new ModuleEditSuper10_ProvidePickerColumnInteractorFactory(module, errorHandlerProvider, realmProvider);
  }

  /**
   * Argument order follows the module method: the error handler first, then the Realm.
   */
  public static EditRowInteractor providePickerColumnInteractor(ModuleEditSuper10 instance, ErrorHandler errorHandler, Realm realm) {
    return Preconditions.checkNotNull(
        instance.providePickerColumnInteractor(errorHandler, realm), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
