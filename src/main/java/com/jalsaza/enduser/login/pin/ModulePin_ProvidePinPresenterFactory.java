/*
 * Builds a PinPresenter on each get() by pulling a PinInteractor from pinInteractorProvider and
 * passing it to ModulePin.providePinPresenter, which pairs it with the module's PinView. The
 * static helper throws a NullPointerException with the shown message if the result is null,
 * because the binding is not nullable. create() only wraps the constructor.
 */
package com.jalsaza.enduser.login.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePin_ProvidePinPresenterFactory implements Factory<PinPresenter> {
  private final ModulePin module;

  private final Provider<PinInteractor> pinInteractorProvider;

  public ModulePin_ProvidePinPresenterFactory(
      ModulePin module, Provider<PinInteractor> pinInteractorProvider) {
    this.module = module;
    this.pinInteractorProvider = pinInteractorProvider;
  }

  @Override
  public PinPresenter get() {
    return providePinPresenter(module, pinInteractorProvider.get());
  }

  public static ModulePin_ProvidePinPresenterFactory create(
      ModulePin module, Provider<PinInteractor> pinInteractorProvider) {
    return new ModulePin_ProvidePinPresenterFactory(module, pinInteractorProvider);
  }

  public static PinPresenter providePinPresenter(
      ModulePin module, PinInteractor pinInteractor) {
    return Preconditions.checkNotNull(module.providePinPresenter(pinInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
