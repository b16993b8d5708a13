/*
 * Supplies WalletApi to a Dagger graph. get() takes a Retrofit instance from its provider and
 * hands it to InstantPurchaseModule.provideWalletApi, returning the module's result and throwing
 * NullPointerException if that result is null. Nothing is cached, so each get() makes a fresh
 * module call.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstantPurchaseModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final InstantPurchaseModule module;

  private final Provider<Retrofit> appProvider;

  public InstantPurchaseModule_ProvideWalletApiFactory(InstantPurchaseModule module,
      Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(module, appProvider.get());
  }

  public static InstantPurchaseModule_ProvideWalletApiFactory create(InstantPurchaseModule module,
      Provider<Retrofit> appProvider) {
    return new InstantPurchaseModule_ProvideWalletApiFactory(module, appProvider);
  }

  /**
   * Usable directly when a Retrofit instance is already at hand.
   */
  public static WalletApi provideWalletApi(InstantPurchaseModule instance, Retrofit app) {
    return Preconditions.checkNotNull(instance.provideWalletApi(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
