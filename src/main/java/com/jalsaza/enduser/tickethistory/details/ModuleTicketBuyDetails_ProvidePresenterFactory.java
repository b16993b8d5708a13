/*
 * Supplies the TicketBuyDetailsPresenter to Dagger. On each get() it takes an interactor and a
 * ResourceGetter from its providers and passes them to the module's providePresenter. The module
 * adds the view and purchase record it was constructed with.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTicketBuyDetails_ProvidePresenterFactory implements Factory<TicketBuyDetailsPresenter> {
  private final ModuleTicketBuyDetails module;

  private final Provider<TicketBuyDetailsInteractor> interactorProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleTicketBuyDetails_ProvidePresenterFactory(ModuleTicketBuyDetails module, Provider<TicketBuyDetailsInteractor> interactorProvider, Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public TicketBuyDetailsPresenter get() {
    // The interactor is resolved before the ResourceGetter, matching the order of
    // providePresenter's parameters. The factory holds no result between calls.
    return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleTicketBuyDetails_ProvidePresenterFactory create(ModuleTicketBuyDetails module, Provider<TicketBuyDetailsInteractor> interactorProvider, Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleTicketBuyDetails_ProvidePresenterFactory(module, interactorProvider, resourceGetterProvider);
  }

  public static TicketBuyDetailsPresenter providePresenter(ModuleTicketBuyDetails instance, TicketBuyDetailsInteractor interactor, ResourceGetter resourceGetter) {
    // A null from the module becomes a NullPointerException, because providePresenter is not
    // declared @Nullable.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
