/*
 * Dagger factory for the Retrofit qualified RETROFIT_GMAPS: get() resolves the OkHttpClient
 * provider and hands the client to the module's provideRetrofitDva, which binds it to baseUrlMaps.
 * Nothing is cached here, so each get() yields a new Retrofit.
 */
package com.jalsaza.enduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ModuleHTTPClient_ProvideRetrofitDvaFactory implements Factory<Retrofit> {
  private final ModuleHTTPClient module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ModuleHTTPClient_ProvideRetrofitDvaFactory(ModuleHTTPClient module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitDva(module, okHttpClientProvider.get());
  }

  public static ModuleHTTPClient_ProvideRetrofitDvaFactory create(ModuleHTTPClient module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ModuleHTTPClient_ProvideRetrofitDvaFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitDva(ModuleHTTPClient instance, OkHttpClient okHttpClient) {
    // checkNotNull throws NullPointerException with this message on a null result, which
    // Retrofit.Builder.build() does not produce.
    return Preconditions.checkNotNull(instance.provideRetrofitDva(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
