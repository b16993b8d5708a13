/*
 * Dagger factory that produces the interactor by calling the module's provideInteractor with an
 * ErrorHandler taken from its provider. get() delegates to the static provideInteractor, which can
 * also be called directly with an ErrorHandler that has already been resolved.
 */
package com.jalsaza.enduser.profile.transactions.details;

import com.jalsaza.enduser.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTransactionDetails_ProvideInteractorFactory implements Factory<TransactionDetailsInteractor> {
  private final ModuleTransactionDetails module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleTransactionDetails_ProvideInteractorFactory(ModuleTransactionDetails module,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TransactionDetailsInteractor get() {
    return provideInteractor(module, errorHandlerProvider.get());
  }

  public static ModuleTransactionDetails_ProvideInteractorFactory create(
      ModuleTransactionDetails module, Provider<ErrorHandler> errorHandlerProvider) {
    return new ModuleTransactionDetails_ProvideInteractorFactory(module, errorHandlerProvider);
  }

  public static TransactionDetailsInteractor provideInteractor(ModuleTransactionDetails instance,
      ErrorHandler errorHandler) {
    // A null result from the module raises a NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
