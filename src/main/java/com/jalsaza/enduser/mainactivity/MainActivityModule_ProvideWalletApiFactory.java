/*
 * Dagger factory that turns the Retrofit from its provider into a WalletApi through
 * MainActivityModule.provideWalletApi, and asks the provider again on every get().
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.wallet.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final MainActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_ProvideWalletApiFactory(MainActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {  
    // Nothing is cached, so each call builds the API again through the module.
    return provideWalletApi(module, retrofitProvider.get());
  }

  public static MainActivityModule_ProvideWalletApiFactory create(MainActivityModule module, Provider<Retrofit> retrofitProvider) {  
    return new MainActivityModule_ProvideWalletApiFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below, so
   * callers never get null.
   */
  public static WalletApi provideWalletApi(MainActivityModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideWalletApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
