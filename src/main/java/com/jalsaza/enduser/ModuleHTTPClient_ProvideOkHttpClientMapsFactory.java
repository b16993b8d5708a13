/*
 * Dagger factory for the RETROFIT_GMAPS OkHttpClient: get() resolves the maps cache and the
 * account and passes both to the module's provideOkHttpClientMaps. No instance is kept, so each
 * get() builds a separate client with its own connection pool.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ModuleHTTPClient_ProvideOkHttpClientMapsFactory implements Factory<OkHttpClient> {
  private final ModuleHTTPClient module;

  private final Provider<Cache> cacheProvider;

  private final Provider<NLSPreference> accountProvider;

  public ModuleHTTPClient_ProvideOkHttpClientMapsFactory(ModuleHTTPClient module,
      Provider<Cache> cacheProvider, Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientMaps(module, cacheProvider.get(), accountProvider.get());
  }

  public static ModuleHTTPClient_ProvideOkHttpClientMapsFactory create(ModuleHTTPClient module,
      Provider<Cache> cacheProvider, Provider<NLSPreference> accountProvider) {
    return new ModuleHTTPClient_ProvideOkHttpClientMapsFactory(module, cacheProvider, accountProvider);
  }

  public static OkHttpClient provideOkHttpClientMaps(ModuleHTTPClient instance, Cache cache,
      NLSPreference account) {
    // checkNotNull throws NullPointerException with this message if the module returns null; the
    // module always builds a client, so it does not.
    return Preconditions.checkNotNull(instance.provideOkHttpClientMaps(cache, account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
