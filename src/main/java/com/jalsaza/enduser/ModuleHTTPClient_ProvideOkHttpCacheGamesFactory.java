/*
 * Dagger factory for the RETROFIT_API_GAMES disk cache: get() resolves App from its provider and
 * delegates to the module's provideOkHttpCacheGames. It keeps no instance, so each get() builds a
 * new Cache.
 */
package com.jalsaza.enduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ModuleHTTPClient_ProvideOkHttpCacheGamesFactory implements Factory<Cache> {
  private final ModuleHTTPClient module;

  private final Provider<App> appProvider;

  public ModuleHTTPClient_ProvideOkHttpCacheGamesFactory(ModuleHTTPClient module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCacheGames(module, appProvider.get());
  }

  public static ModuleHTTPClient_ProvideOkHttpCacheGamesFactory create(ModuleHTTPClient module,
      Provider<App> appProvider) {
    return new ModuleHTTPClient_ProvideOkHttpCacheGamesFactory(module, appProvider);
  }

  public static Cache provideOkHttpCacheGames(ModuleHTTPClient instance, App application) {
    // checkNotNull throws NullPointerException with this message on null, which the module method
    // never returns since it always constructs a Cache.
    return Preconditions.checkNotNull(instance.provideOkHttpCacheGames(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
