/*
 * Factory that supplies InstantGamesErrorHandler from the module alone. It needs no providers,
 * because providePaymentErrorHandler takes no parameters and builds the handler from the module's
 * view. Each get calls the module again, and a null result fails with a NullPointerException.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstantPurchaseModule_ProvidePaymentErrorHandlerFactory implements Factory<InstantGamesErrorHandler> {
  private final InstantPurchaseModule module;

  public InstantPurchaseModule_ProvidePaymentErrorHandlerFactory(InstantPurchaseModule module) {
    this.module = module;
  }

  @Override
  public InstantGamesErrorHandler get() {
    return providePaymentErrorHandler(module);
  }

  public static InstantPurchaseModule_ProvidePaymentErrorHandlerFactory create(InstantPurchaseModule module) {
    return new InstantPurchaseModule_ProvidePaymentErrorHandlerFactory(module);
  }

  /**
   * Static form of get that needs only the module, with the same null check.
   */
  public static InstantGamesErrorHandler providePaymentErrorHandler(InstantPurchaseModule module) {
    return Preconditions.checkNotNull(
        module.providePaymentErrorHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
