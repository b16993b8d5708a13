/*
 * Builds the list interactor by taking an error handler and a Realm from their providers and
 * handing them to ModuleList.provideInteractor. Each get() call reads both providers again. The
 * static helpers let callers create the factory, or run the provision, without holding an
 * instance.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleList_ProvideInteractorFactory implements Factory<FavoritesListInteractor> {
  private final ModuleList module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Realm> realmProvider;

  public ModuleList_ProvideInteractorFactory(ModuleList module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public FavoritesListInteractor get() {
    return provideInteractor(module, errorHandlerProvider.get(), realmProvider.get());
  }

  public static ModuleList_ProvideInteractorFactory create(ModuleList module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider) {
    return new ModuleList_ProvideInteractorFactory(module, errorHandlerProvider, realmProvider);
  }

  public static FavoritesListInteractor provideInteractor(ModuleList instance,
      ErrorHandler errorHandler, Realm realm) {
    // Because the provision is not marked @Nullable, a null result from the module method is
    // rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
