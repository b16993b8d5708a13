/*
 * Factory<ApiGrossa> over GrossaPickNumbersModule. Each get pulls a Retrofit from its provider and
 * forwards it to the module's provideApi, rejecting a null result.
 */
package com.jalsaza.enduser.quickpick.grossa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GrossaPickNumbersModule_ProvideApiFactory implements Factory<ApiGrossa> {
  private final GrossaPickNumbersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GrossaPickNumbersModule_ProvideApiFactory(
      GrossaPickNumbersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiGrossa get() {
    // A Retrofit is requested anew on every call, so any reuse depends on the provider.
    return provideApi(module, retrofitProvider.get());
  }

  public static GrossaPickNumbersModule_ProvideApiFactory create(
      GrossaPickNumbersModule module, Provider<Retrofit> retrofitProvider) {
    return new GrossaPickNumbersModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static ApiGrossa provideApi(GrossaPickNumbersModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
