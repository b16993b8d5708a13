/*
 * Hands APIDraws instances to Dagger by taking a Retrofit from the provider on each get() and
 * passing it to the module's provideAPIDraws. The factory caches nothing, so each get() runs
 * retrofit.create again.
 */
package com.jalsaza.enduser.tickethistory.details;

import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleTicketBuyDetails_ProvideAPIDrawsFactory implements Factory<APIDraws> {
  private final ModuleTicketBuyDetails module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleTicketBuyDetails_ProvideAPIDrawsFactory(ModuleTicketBuyDetails module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIDraws get() {
    // The Retrofit is fetched lazily here, not in the constructor, so building the factory does
    // not force the Retrofit to exist.
    return provideAPIDraws(module, retrofitProvider.get());
  }

  public static ModuleTicketBuyDetails_ProvideAPIDrawsFactory create(ModuleTicketBuyDetails module, Provider<Retrofit> retrofitProvider) {
    return new ModuleTicketBuyDetails_ProvideAPIDrawsFactory(module, retrofitProvider);
  }

  public static APIDraws provideAPIDraws(ModuleTicketBuyDetails instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAPIDraws(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
