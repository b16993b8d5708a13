/*
 * Produces the APIMain binding. Each get pulls a Retrofit from its provider, delegates to
 * MainActivityModule.provideAPIUpdater and rejects a null result.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.appmain.APIMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_ProvideAPIUpdaterFactory implements Factory<APIMain> {
  private final MainActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_ProvideAPIUpdaterFactory(MainActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching here: every get calls the module again.
   */
  @Override
  public APIMain get() {  
    return provideAPIUpdater(module, retrofitProvider.get());
  }

  public static MainActivityModule_ProvideAPIUpdaterFactory create(MainActivityModule module, Provider<Retrofit> retrofitProvider) {  
    return new MainActivityModule_ProvideAPIUpdaterFactory(module, retrofitProvider);
  }

  public static APIMain provideAPIUpdater(MainActivityModule module, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the binding is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideAPIUpdater(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
