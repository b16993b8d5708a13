/*
 * Factory for the scan presenter. get takes an interactor from its provider and passes it to
 * ModuleScanTicket.providePresenter, which pairs it with the module's view. The static create and
 * providePresenter methods serve callers that already hold the module.
 */
package com.jalsaza.enduser.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleScanTicket_ProvidePresenterFactory implements Factory<ScanTicketPresenter> {
  private final ModuleScanTicket module;

  private final Provider<ScanTicketInteractor> interactorProvider;

  public ModuleScanTicket_ProvidePresenterFactory(ModuleScanTicket module,
      Provider<ScanTicketInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScanTicketPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static ModuleScanTicket_ProvidePresenterFactory create(ModuleScanTicket module,
      Provider<ScanTicketInteractor> interactorProvider) {
    return new ModuleScanTicket_ProvidePresenterFactory(module, interactorProvider);
  }

  public static ScanTicketPresenter providePresenter(ModuleScanTicket instance,
      ScanTicketInteractor interactor) {
    // A null presenter from the module fails here with this message.
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
