/*
 * Dagger factory for the RETROFIT_GMAPS disk cache: get() resolves App from its provider and
 * delegates to the module's provideOkHttpCacheMasp. It keeps no instance, so each get() builds a
 * new Cache.
 */
package com.jalsaza.enduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ModuleHTTPClient_ProvideOkHttpCacheMaspFactory implements Factory<Cache> {
  private final ModuleHTTPClient module;

  private final Provider<App> appProvider;

  public ModuleHTTPClient_ProvideOkHttpCacheMaspFactory(ModuleHTTPClient module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCacheMasp(module, appProvider.get());
  }

  public static ModuleHTTPClient_ProvideOkHttpCacheMaspFactory create(ModuleHTTPClient module,
      Provider<App> appProvider) {
    return new ModuleHTTPClient_ProvideOkHttpCacheMaspFactory(module, appProvider);
  }

  public static Cache provideOkHttpCacheMasp(ModuleHTTPClient instance, App application) {
    // checkNotNull throws NullPointerException with this message on null, which the module method
    // never returns since it always constructs a Cache.
    return Preconditions.checkNotNull(instance.provideOkHttpCacheMasp(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
