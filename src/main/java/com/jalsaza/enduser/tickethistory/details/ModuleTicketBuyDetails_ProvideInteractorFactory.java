/*
 * Builds the TicketBuyDetailsInteractor for Dagger. It holds one provider per dependency of the
 * module's provideInteractor: the error handler, the ticket details API, the draws API, the
 * schedulers and the ResourceGetter. On each get() it resolves all five and delegates to the
 * module, and it refuses a null result. The module also adds its own purchase record, which is why
 * that record does not appear among the providers here.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.tickethistory.details.api.APITicketBuyDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTicketBuyDetails_ProvideInteractorFactory implements Factory<TicketBuyDetailsInteractor> {
  private final ModuleTicketBuyDetails module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<APITicketBuyDetails> apiProvider;

  private final Provider<APIDraws> apiDrawsProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  /**
   * Providers are only stored here. None is asked for a value until get(), so creating the factory
   * has no side effects on the graph.
   */
  public ModuleTicketBuyDetails_ProvideInteractorFactory(ModuleTicketBuyDetails module, Provider<ErrorHandler> errorHandlerProvider, Provider<APITicketBuyDetails> apiProvider, Provider<APIDraws> apiDrawsProvider, Provider<NSchedulers> schedulersProvider, Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.apiDrawsProvider = apiDrawsProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public TicketBuyDetailsInteractor get() {
    // Each call asks all five providers anew, in the order of provideInteractor's parameters.
    // Whether the values are shared between calls depends on those providers, because this class
    // stores no instance.
    return provideInteractor(module, errorHandlerProvider.get(), apiProvider.get(), apiDrawsProvider.get(), schedulersProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleTicketBuyDetails_ProvideInteractorFactory create(ModuleTicketBuyDetails module, Provider<ErrorHandler> errorHandlerProvider, Provider<APITicketBuyDetails> apiProvider, Provider<APIDraws> apiDrawsProvider, Provider<NSchedulers> schedulersProvider, Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleTicketBuyDetails_ProvideInteractorFactory(module, errorHandlerProvider, apiProvider, apiDrawsProvider, schedulersProvider, resourceGetterProvider);
  }

  /**
   * Static entry point taking already-resolved dependencies. It throws NullPointerException if the
   * module returns null.
   */
  public static TicketBuyDetailsInteractor provideInteractor(ModuleTicketBuyDetails instance, ErrorHandler errorHandler, APITicketBuyDetails api, APIDraws apiDraws, NSchedulers schedulers, ResourceGetter resourceGetter) {
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, api, apiDraws, schedulers, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
