/*
 * Builds a QRCodePresenter. get fetches an interactor from its provider and hands it to
 * ModuleQRCode.providePresenter, which combines it with the module's view and Bundle. A null
 * result from the module becomes a NullPointerException.
 */
package com.jalsaza.enduser.qrcodewager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleQRCode_ProvidePresenterFactory implements Factory<QRCodePresenter> {
  private final ModuleQRCode module;

  private final Provider<QRCodeInteractor> interactorProvider;

  public ModuleQRCode_ProvidePresenterFactory(ModuleQRCode module,
      Provider<QRCodeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QRCodePresenter get() {
    // The interactor provider is queried on every get, so whether the interactor is shared depends
    // on that provider.
    return providePresenter(module, interactorProvider.get());
  }

  public static ModuleQRCode_ProvidePresenterFactory create(ModuleQRCode module,
      Provider<QRCodeInteractor> interactorProvider) {
    return new ModuleQRCode_ProvidePresenterFactory(module, interactorProvider);
  }

  public static QRCodePresenter providePresenter(ModuleQRCode module,
      QRCodeInteractor interactor) {
    return Preconditions.checkNotNull(module.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
