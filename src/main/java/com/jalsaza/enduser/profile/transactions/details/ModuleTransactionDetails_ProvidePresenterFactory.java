/*
 * Dagger factory for the presenter. get() resolves an interactor and a resource getter from their
 * providers, then hands both to the module's providePresenter through the static helper. Every
 * get() asks the providers again, so whether instances are shared depends on the providers'
 * scoping, not on this class.
 */
package com.jalsaza.enduser.profile.transactions.details;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTransactionDetails_ProvidePresenterFactory implements Factory<TransactionDetailsPresenter> {
  private final ModuleTransactionDetails module;

  private final Provider<TransactionDetailsInteractor> interactorProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleTransactionDetails_ProvidePresenterFactory(ModuleTransactionDetails module,
      Provider<TransactionDetailsInteractor> interactorProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public TransactionDetailsPresenter get() {
    // The interactor is resolved before the resource getter; both come from their providers at
    // call time, not at construction.
    return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleTransactionDetails_ProvidePresenterFactory create(
      ModuleTransactionDetails module,
      Provider<TransactionDetailsInteractor> interactorProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleTransactionDetails_ProvidePresenterFactory(module, interactorProvider, resourceGetterProvider);
  }

  public static TransactionDetailsPresenter providePresenter(ModuleTransactionDetails instance,
      TransactionDetailsInteractor interactor, ResourceGetter resourceGetter) {
    // A null presenter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
