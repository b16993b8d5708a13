/*
 * Supplies WalletApi by handing the Retrofit instance from appProvider to the module's
 * provideWalletApi. A null result is rejected with NullPointerException. The Retrofit instance is
 * fetched again on each get() call.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PurchaseModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final PurchaseModule module;

  /**
   * Yields the Retrofit instance that the module turns into WalletApi.
   */
  private final Provider<Retrofit> appProvider;

  public PurchaseModule_ProvideWalletApiFactory(PurchaseModule module,
      Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(module, appProvider.get());
  }

  public static PurchaseModule_ProvideWalletApiFactory create(PurchaseModule module,
      Provider<Retrofit> appProvider) {
    return new PurchaseModule_ProvideWalletApiFactory(module, appProvider);
  }

  public static WalletApi provideWalletApi(PurchaseModule instance, Retrofit app) {
    // Static variant for a caller that already has a Retrofit instance; it applies the same null
    // check.
    return Preconditions.checkNotNull(instance.provideWalletApi(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
