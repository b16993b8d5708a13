/*
 * Dagger factory for the WalletApi binding. get takes the Retrofit instance from its provider and
 * passes it to the module's provideWalletApi. A null result from the module throws.
 */
package com.jalsaza.enduser.profile.transactions;

import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleWalletTransactions_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final ModuleWalletTransactions module;

  private final Provider<Retrofit> appProvider;

  public ModuleWalletTransactions_ProvideWalletApiFactory(ModuleWalletTransactions module,
      Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WalletApi get() {
    // A new API object is created on each call; reuse depends on scoping applied outside this
    // factory.
    return provideWalletApi(module, appProvider.get());
  }

  public static ModuleWalletTransactions_ProvideWalletApiFactory create(
      ModuleWalletTransactions module, Provider<Retrofit> appProvider) {
    return new ModuleWalletTransactions_ProvideWalletApiFactory(module, appProvider);
  }

  public static WalletApi provideWalletApi(ModuleWalletTransactions instance, Retrofit app) {
    return Preconditions.checkNotNull(instance.provideWalletApi(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
