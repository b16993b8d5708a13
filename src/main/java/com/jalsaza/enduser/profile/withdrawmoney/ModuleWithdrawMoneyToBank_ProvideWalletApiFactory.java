/*
 * Supplies WalletApi to Dagger by taking a Retrofit instance from its provider and passing it to
 * the module's provideWalletApi method, rejecting a null result.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleWithdrawMoneyToBank_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final ModuleWithdrawMoneyToBank module;
  private final Provider<Retrofit> retrofitProvider;

  public ModuleWithdrawMoneyToBank_ProvideWalletApiFactory(ModuleWithdrawMoneyToBank module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    // The Retrofit provider is asked on every get(), and this factory keeps nothing between calls,
    // so any single-instance behaviour must come from a scope around it.
    return provideWalletApi(module, retrofitProvider.get());
  }

  public static ModuleWithdrawMoneyToBank_ProvideWalletApiFactory create(ModuleWithdrawMoneyToBank module, Provider<Retrofit> retrofitProvider) {
    return new ModuleWithdrawMoneyToBank_ProvideWalletApiFactory(module, retrofitProvider);
  }

  public static WalletApi provideWalletApi(ModuleWithdrawMoneyToBank module, Retrofit retrofit) {
    // A null WalletApi from the module raises NullPointerException here instead of reaching the
    // interactor.
    return Preconditions.checkNotNull(module.provideWalletApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
