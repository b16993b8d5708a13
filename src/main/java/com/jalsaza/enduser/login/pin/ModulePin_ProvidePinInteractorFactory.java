/*
 * Builds a PinInteractor on each get() by pulling an NLSPreference from accountProvider and
 * passing it to ModulePin.providePinInteractor. The static helper throws a NullPointerException
 * with the shown message if the module returns null, because the binding is not nullable. create()
 * only wraps the constructor.
 */
package com.jalsaza.enduser.login.pin;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePin_ProvidePinInteractorFactory implements Factory<PinInteractor> {
  private final ModulePin module;

  private final Provider<NLSPreference> accountProvider;

  public ModulePin_ProvidePinInteractorFactory(
      ModulePin module, Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public PinInteractor get() {
    return providePinInteractor(module, accountProvider.get());
  }

  public static ModulePin_ProvidePinInteractorFactory create(
      ModulePin module, Provider<NLSPreference> accountProvider) {
    return new ModulePin_ProvidePinInteractorFactory(module, accountProvider);
  }

  public static PinInteractor providePinInteractor(ModulePin module, NLSPreference account) {
    return Preconditions.checkNotNull(module.providePinInteractor(account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
