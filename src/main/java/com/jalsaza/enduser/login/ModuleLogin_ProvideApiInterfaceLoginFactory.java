/*
 * A Dagger Factory that produces APILogin: each get() asks retrofitProvider for a Retrofit and
 * passes it to ModuleLogin.provideApiInterfaceLogin.
 */
package com.jalsaza.enduser.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleLogin_ProvideApiInterfaceLoginFactory implements Factory<APILogin> {
  private final ModuleLogin module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleLogin_ProvideApiInterfaceLoginFactory(ModuleLogin module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APILogin get() {
    // No caching here: every get() fetches a Retrofit and calls the module again.
    return provideApiInterfaceLogin(module, retrofitProvider.get());
  }

  public static ModuleLogin_ProvideApiInterfaceLoginFactory create(ModuleLogin module, Provider<Retrofit> retrofitProvider) {
    return new ModuleLogin_ProvideApiInterfaceLoginFactory(module, retrofitProvider);
  }

  public static APILogin provideApiInterfaceLogin(ModuleLogin instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(instance.provideApiInterfaceLogin(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
