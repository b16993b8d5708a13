/*
 * Dagger factory for the dialog presenter. get takes an NLSPreference from its provider and calls
 * the module's providePresenter. The static helper rejects a null result with a
 * NullPointerException, because the module method is not marked @Nullable.
 */
package com.jalsaza.enduser.profile.pin;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleDisablePinDialog_ProvidePresenterFactory implements Factory<DisablePinProtectionDialogPresenter> {
  private final ModuleDisablePinDialog module;

  private final Provider<NLSPreference> accountProvider;

  public ModuleDisablePinDialog_ProvidePresenterFactory(ModuleDisablePinDialog module,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public DisablePinProtectionDialogPresenter get() {
    // Each get looks up the account and builds a new presenter. Any reuse under the
    // per-subactivity scope is handled by the component around this factory.
    return providePresenter(module, accountProvider.get());
  }

  public static ModuleDisablePinDialog_ProvidePresenterFactory create(ModuleDisablePinDialog module,
      Provider<NLSPreference> accountProvider) {
    return new ModuleDisablePinDialog_ProvidePresenterFactory(module, accountProvider);
  }

  public static DisablePinProtectionDialogPresenter providePresenter(ModuleDisablePinDialog instance,
      NLSPreference account) {
    return Preconditions.checkNotNull(instance.providePresenter(account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
