/*
 * Factory for the scan interactor. get resolves the error handler, ticket API and scheduler
 * providers, in that order, and passes the three values to ModuleScanTicket.provideInteractor. The
 * static methods let a component build the factory, or call the module directly with values it
 * already has.
 */
package com.jalsaza.enduser.scan;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.scan.api.ApiScanTicket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleScanTicket_ProvideInteractorFactory implements Factory<ScanTicketInteractor> {
  private final ModuleScanTicket module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApiScanTicket> apiScanTicketProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleScanTicket_ProvideInteractorFactory(ModuleScanTicket module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApiScanTicket> apiScanTicketProvider, Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiScanTicketProvider = apiScanTicketProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ScanTicketInteractor get() {
    // Every get call asks all three providers again, so any reuse depends on how those providers
    // are scoped.
    return provideInteractor(module, errorHandlerProvider.get(), apiScanTicketProvider.get(), schedulersProvider.get());
  }

  public static ModuleScanTicket_ProvideInteractorFactory create(ModuleScanTicket module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApiScanTicket> apiScanTicketProvider, Provider<NSchedulers> schedulersProvider) {
    return new ModuleScanTicket_ProvideInteractorFactory(module, errorHandlerProvider, apiScanTicketProvider, schedulersProvider);
  }

  public static ScanTicketInteractor provideInteractor(ModuleScanTicket instance,
      ErrorHandler errorHandler, ApiScanTicket apiScanTicket, NSchedulers schedulers) {
    // The module's result is checked here, so a null interactor fails at this point with this
    // message rather than at its first use.
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, apiScanTicket, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
