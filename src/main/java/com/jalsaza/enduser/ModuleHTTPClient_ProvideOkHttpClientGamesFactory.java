/*
 * Dagger factory for the RETROFIT_API_GAMES OkHttpClient: get() resolves the cache, account and
 * App providers and passes them to the module's provideOkHttpClientGames. It keeps no instance, so
 * every get() builds another client and, through the module, registers another token receiver. The
 * static method lets callers invoke the module with values they have already resolved.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ModuleHTTPClient_ProvideOkHttpClientGamesFactory implements Factory<OkHttpClient> {
  private final ModuleHTTPClient module;

  private final Provider<Cache> cacheProvider;

  private final Provider<NLSPreference> accountProvider;

  private final Provider<App> appProvider;

  public ModuleHTTPClient_ProvideOkHttpClientGamesFactory(ModuleHTTPClient module,
      Provider<Cache> cacheProvider, Provider<NLSPreference> accountProvider,
      Provider<App> appProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.accountProvider = accountProvider;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order, cache, then account, then App, each once per
    // get().
    return provideOkHttpClientGames(module, cacheProvider.get(), accountProvider.get(), appProvider.get());
  }

  public static ModuleHTTPClient_ProvideOkHttpClientGamesFactory create(ModuleHTTPClient module,
      Provider<Cache> cacheProvider, Provider<NLSPreference> accountProvider,
      Provider<App> appProvider) {
    return new ModuleHTTPClient_ProvideOkHttpClientGamesFactory(module, cacheProvider, accountProvider, appProvider);
  }

  public static OkHttpClient provideOkHttpClientGames(ModuleHTTPClient instance, Cache cache,
      NLSPreference account, App app) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOkHttpClientGames(cache, account, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
