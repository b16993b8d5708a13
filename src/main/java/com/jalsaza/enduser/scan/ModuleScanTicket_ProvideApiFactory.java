/*
 * Factory that builds the ticket API by asking its Retrofit provider for an instance and passing
 * it to ModuleScanTicket.provideApi. The static create and provideApi methods let callers build
 * the factory, or call the module without one.
 */
package com.jalsaza.enduser.scan;

import com.jalsaza.enduser.scan.api.ApiScanTicket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleScanTicket_ProvideApiFactory implements Factory<ApiScanTicket> {
  private final ModuleScanTicket module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleScanTicket_ProvideApiFactory(
      ModuleScanTicket module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiScanTicket get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ModuleScanTicket_ProvideApiFactory create(
      ModuleScanTicket module, Provider<Retrofit> retrofitProvider) {
    return new ModuleScanTicket_ProvideApiFactory(module, retrofitProvider);
  }

  public static ApiScanTicket provideApi(ModuleScanTicket instance, Retrofit retrofit) {
    // If the module returns null, this fails with the given message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
