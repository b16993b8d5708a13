/*
 * Supplies the PinConfirm used for PIN validation. get() reads the current NLSPreference from its
 * provider, passes it to the module's providePinValidation and throws NullPointerException if that
 * returns null.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.PinConfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidePinValidationFactory implements Factory<PinConfirm> {
  private final PurchaseModule module;

  private final Provider<NLSPreference> accountProvider;

  public PurchaseModule_ProvidePinValidationFactory(PurchaseModule module,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public PinConfirm get() {
    // The account is fetched again on every call, so each get() works from whatever the provider
    // returns at that moment.
    return providePinValidation(module, accountProvider.get());
  }

  public static PurchaseModule_ProvidePinValidationFactory create(PurchaseModule module,
      Provider<NLSPreference> accountProvider) {
    return new PurchaseModule_ProvidePinValidationFactory(module, accountProvider);
  }

  public static PinConfirm providePinValidation(PurchaseModule instance, NLSPreference account) {
    // Static form for callers that already hold the account; it applies the same null check.
    return Preconditions.checkNotNull(instance.providePinValidation(account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
