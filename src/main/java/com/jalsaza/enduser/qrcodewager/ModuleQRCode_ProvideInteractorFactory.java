/*
 * Builds a QRCodeInteractor by calling ModuleQRCode.provideInteractor. On each get it asks its
 * three providers for an ErrorHandler, a Realm and an NSchedulers, passes them to the module and
 * rejects a null result. Because the module method constructs a new interactor, each get on this
 * factory alone yields a fresh instance; any reuse has to come from whatever wraps the factory.
 */
package com.jalsaza.enduser.qrcodewager;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleQRCode_ProvideInteractorFactory implements Factory<QRCodeInteractor> {
  private final ModuleQRCode module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleQRCode_ProvideInteractorFactory(ModuleQRCode module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider,
      Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.realmProvider = realmProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public QRCodeInteractor get() {
    return provideInteractor(module, errorHandlerProvider.get(), realmProvider.get(), schedulersProvider.get());
  }

  public static ModuleQRCode_ProvideInteractorFactory create(ModuleQRCode module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Realm> realmProvider,
      Provider<NSchedulers> schedulersProvider) {
    return new ModuleQRCode_ProvideInteractorFactory(module, errorHandlerProvider, realmProvider, schedulersProvider);
  }

  public static QRCodeInteractor provideInteractor(ModuleQRCode module,
      ErrorHandler errorHandler, Realm realm, NSchedulers schedulers) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(module.provideInteractor(errorHandler, realm, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
