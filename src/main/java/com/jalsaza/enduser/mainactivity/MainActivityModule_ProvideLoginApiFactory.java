/*
 * Dagger factory that turns the Retrofit from its provider into an APILogin through
 * MainActivityModule.provideLoginApi, and requests a Retrofit again on every get().
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.login.APILogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_ProvideLoginApiFactory implements Factory<APILogin> {
  private final MainActivityModule module;

  /**
   * Asked once per get(); the factory keeps no result of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_ProvideLoginApiFactory(MainActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APILogin get() {  
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static MainActivityModule_ProvideLoginApiFactory create(MainActivityModule module, Provider<Retrofit> retrofitProvider) {  
    return new MainActivityModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below, so
   * callers never receive null.
   */
  public static APILogin provideLoginApi(MainActivityModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideLoginApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
