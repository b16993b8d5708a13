/*
 * Wraps the module's API provider method as a Factory. On every call, get() pulls a Retrofit from
 * its provider and passes it to the module, and the static method rejects a null result with a
 * NullPointerException carrying a fixed message. get() does no caching of its own, so each call
 * builds a new service.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.profile.accountaccess.api.AccountAccessAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleAccountAccess_ProvideAccountAccessApiFactory
    implements Factory<AccountAccessAPI> {
  private final ModuleAccountAccess module;

  private final Provider<Retrofit> appProvider;

  public ModuleAccountAccess_ProvideAccountAccessApiFactory(
      ModuleAccountAccess module, Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AccountAccessAPI get() {
    return provideAccountAccessApi(module, appProvider.get());
  }

  public static ModuleAccountAccess_ProvideAccountAccessApiFactory create(
      ModuleAccountAccess module, Provider<Retrofit> appProvider) {
    return new ModuleAccountAccess_ProvideAccountAccessApiFactory(module, appProvider);
  }

  public static AccountAccessAPI provideAccountAccessApi(
      ModuleAccountAccess instance, Retrofit app) {
    // checkNotNull throws with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAccountAccessApi(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
