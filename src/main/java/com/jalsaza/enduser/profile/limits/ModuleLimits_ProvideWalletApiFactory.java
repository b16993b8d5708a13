/*
 * Dagger factory for LimitsAPI. Each get reads a Retrofit instance from its provider and passes it
 * to the module, which creates the API, and then the result is null-checked.
 */
package com.jalsaza.enduser.profile.limits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleLimits_ProvideWalletApiFactory implements Factory<LimitsAPI> {
  private final ModuleLimits module;

  /**
   * Supplies the Retrofit instance that the module turns into the API; it is read again on every
   * get call.
   */
  private final Provider<Retrofit> appProvider;

  public ModuleLimits_ProvideWalletApiFactory(ModuleLimits module, Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LimitsAPI get() {
    return provideWalletApi(module, appProvider.get());
  }

  public static ModuleLimits_ProvideWalletApiFactory create(ModuleLimits module,
                                                            Provider<Retrofit> appProvider) {
    return new ModuleLimits_ProvideWalletApiFactory(module, appProvider);
  }

  public static LimitsAPI provideWalletApi(ModuleLimits instance, Retrofit app) {
    return Preconditions.checkNotNull(instance.provideWalletApi(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
