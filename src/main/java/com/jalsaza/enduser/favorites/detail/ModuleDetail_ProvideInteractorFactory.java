/*
 * Produces a DetailRowInteractor from ModuleDetail: each get takes a fresh ErrorHandler and Realm
 * from their providers and calls the module's provideInteractor. The static provideInteractor lets
 * callers that already hold the dependencies skip the providers, and it rejects a null result.
 */
package com.jalsaza.enduser.favorites.detail;

import com.jalsaza.enduser.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleDetail_ProvideInteractorFactory implements Factory<DetailRowInteractor> {
  private final ModuleDetail module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Realm> realmProvider;

  public ModuleDetail_ProvideInteractorFactory(
      ModuleDetail module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public DetailRowInteractor get() {
    // Providers are called on every get; any caching comes from the scope wrapping this factory.
    return provideInteractor(module, errorHandlerProvider.get(), realmProvider.get());
  }

  public static ModuleDetail_ProvideInteractorFactory create(
      ModuleDetail module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Realm> realmProvider) {
    return new ModuleDetail_ProvideInteractorFactory(module, errorHandlerProvider, realmProvider);
  }

  public static DetailRowInteractor provideInteractor(
      ModuleDetail instance, ErrorHandler errorHandler, Realm realm) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideInteractor(errorHandler, realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
