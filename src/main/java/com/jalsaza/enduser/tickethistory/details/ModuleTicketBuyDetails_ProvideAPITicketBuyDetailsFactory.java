/*
 * Supplies APITicketBuyDetails to Dagger. Each get() fetches a Retrofit from its provider and
 * passes it to the module's provideAPITicketBuyDetails. The factory keeps no result, so any reuse
 * of one instance must come from scoping around it.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.tickethistory.details.api.APITicketBuyDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleTicketBuyDetails_ProvideAPITicketBuyDetailsFactory implements Factory<APITicketBuyDetails> {
  private final ModuleTicketBuyDetails module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleTicketBuyDetails_ProvideAPITicketBuyDetailsFactory(ModuleTicketBuyDetails module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APITicketBuyDetails get() {
    return provideAPITicketBuyDetails(module, retrofitProvider.get());
  }

  public static ModuleTicketBuyDetails_ProvideAPITicketBuyDetailsFactory create(ModuleTicketBuyDetails module, Provider<Retrofit> retrofitProvider) {
    return new ModuleTicketBuyDetails_ProvideAPITicketBuyDetailsFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers that already hold a Retrofit skip the provider. A null result
   * from the module is turned into a NullPointerException with the message below.
   */
  public static APITicketBuyDetails provideAPITicketBuyDetails(ModuleTicketBuyDetails instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAPITicketBuyDetails(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
