/*
 * Supplies APILogin by passing the Retrofit from its provider to ModuleWalletFund.provideLoginApi
 * and rejecting a null result.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.login.APILogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates APILogin from the named games Retrofit on every get().
 */
public final class ModuleWalletFund_ProvideLoginApiFactory implements Factory<APILogin> {
  private final ModuleWalletFund module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleWalletFund_ProvideLoginApiFactory(ModuleWalletFund module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APILogin get() {
    // On each get() the Retrofit is fetched and the module is called anew; this class does no
    // caching.
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static ModuleWalletFund_ProvideLoginApiFactory create(ModuleWalletFund module, Provider<Retrofit> retrofitProvider) {
    return new ModuleWalletFund_ProvideLoginApiFactory(module, retrofitProvider);
  }

  public static APILogin provideLoginApi(ModuleWalletFund instance, Retrofit retrofit) {
    // A null return throws a NullPointerException with this message, so an injected APILogin is
    // never null.
    return Preconditions.checkNotNull(instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
