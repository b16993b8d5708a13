/*
 * Dagger factory for the settings presenter. get takes an NLSPreference from its provider and
 * calls the module's providePresenter. The static helper throws a NullPointerException if the
 * module returns null, because that method is not marked @Nullable.
 */
package com.jalsaza.enduser.profile.pin;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePinProtection_ProvidePresenterFactory implements Factory<PinProtectionPresenter> {
  private final ModulePinProtection module;

  private final Provider<NLSPreference> accountProvider;

  public ModulePinProtection_ProvidePresenterFactory(ModulePinProtection module,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public PinProtectionPresenter get() {
    // Each get builds a new presenter. Any scoped reuse is handled by the component around this
    // factory.
    return providePresenter(module, accountProvider.get());
  }

  public static ModulePinProtection_ProvidePresenterFactory create(ModulePinProtection module,
      Provider<NLSPreference> accountProvider) {
    return new ModulePinProtection_ProvidePresenterFactory(module, accountProvider);
  }

  public static PinProtectionPresenter providePresenter(ModulePinProtection instance,
      NLSPreference account) {
    return Preconditions.checkNotNull(instance.providePresenter(account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
