/*
 * Supplies WalletApi by handing the Retrofit from its provider to
 * ModuleWalletFund.provideWalletApi and refusing a null result.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates WalletApi from the named games Retrofit on every get().
 */
public final class ModuleWalletFund_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final ModuleWalletFund module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleWalletFund_ProvideWalletApiFactory(ModuleWalletFund module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    // Each get() fetches the Retrofit and calls the module again; this class keeps no instance
    // between calls.
    return provideWalletApi(module, retrofitProvider.get());
  }

  public static ModuleWalletFund_ProvideWalletApiFactory create(ModuleWalletFund module, Provider<Retrofit> retrofitProvider) {
    return new ModuleWalletFund_ProvideWalletApiFactory(module, retrofitProvider);
  }

  public static WalletApi provideWalletApi(ModuleWalletFund instance, Retrofit retrofit) {
    // A null from the module throws a NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideWalletApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
