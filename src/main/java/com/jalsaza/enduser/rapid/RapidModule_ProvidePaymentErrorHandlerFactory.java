/*
 * Supplies the InstantGamesErrorHandler that RapidModule.providePaymentErrorHandler builds; that
 * method takes no arguments, so the factory needs only the module.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RapidModule_ProvidePaymentErrorHandlerFactory implements Factory<InstantGamesErrorHandler> {
  private final RapidModule module;

  public RapidModule_ProvidePaymentErrorHandlerFactory(RapidModule module) {
    this.module = module;
  }

  @Override
  public InstantGamesErrorHandler get() {
    // Delegates on every call without caching, so the module method decides whether instances are
    // shared.
    return providePaymentErrorHandler(module);
  }

  public static RapidModule_ProvidePaymentErrorHandlerFactory create(RapidModule module) {
    return new RapidModule_ProvidePaymentErrorHandlerFactory(module);
  }

  public static InstantGamesErrorHandler providePaymentErrorHandler(RapidModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePaymentErrorHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
