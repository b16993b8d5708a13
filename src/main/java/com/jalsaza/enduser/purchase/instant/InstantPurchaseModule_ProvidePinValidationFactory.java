/*
 * Factory that supplies PinConfirm: it resolves the NLSPreference provider and passes the account
 * to the module's providePinValidation, which pairs it with the module's view. Construction only
 * stores the module and the provider. The account is resolved on each get, and a null result from
 * the module is rejected with a NullPointerException.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.PinConfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstantPurchaseModule_ProvidePinValidationFactory implements Factory<PinConfirm> {
  private final InstantPurchaseModule module;
  private final Provider<NLSPreference> accountProvider;

  public InstantPurchaseModule_ProvidePinValidationFactory(InstantPurchaseModule module,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public PinConfirm get() {
    // The provider is queried on every call, so each PinConfirm receives the account as resolved
    // at that moment.
    return providePinValidation(module, accountProvider.get());
  }

  public static InstantPurchaseModule_ProvidePinValidationFactory create(InstantPurchaseModule module,
      Provider<NLSPreference> accountProvider) {
    return new InstantPurchaseModule_ProvidePinValidationFactory(module, accountProvider);
  }

  public static PinConfirm providePinValidation(InstantPurchaseModule module, NLSPreference account) {
    return Preconditions.checkNotNull(
        module.providePinValidation(account),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
