/*
 * Dagger factory for the Retrofit qualified RETROFIT_API_GAMES: get() resolves the games
 * OkHttpClient and passes it to the module's provideRetrofitGames. That method binds the client to
 * baseUrlGames, with Jackson first and string conversion second. Nothing is cached here, so each
 * get() yields a new Retrofit.
 */
package com.jalsaza.enduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ModuleHTTPClient_ProvideRetrofitGamesFactory implements Factory<Retrofit> {
  private final ModuleHTTPClient module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ModuleHTTPClient_ProvideRetrofitGamesFactory(ModuleHTTPClient module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitGames(module, okHttpClientProvider.get());
  }

  public static ModuleHTTPClient_ProvideRetrofitGamesFactory create(ModuleHTTPClient module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ModuleHTTPClient_ProvideRetrofitGamesFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitGames(ModuleHTTPClient instance,
      OkHttpClient okHttpClient) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRetrofitGames(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
