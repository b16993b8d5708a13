/*
 * Produces the change-password API. It takes a Retrofit from its provider and passes it to the
 * module's provideApi through the static helper, which both get and callers without a factory
 * instance can use.
 */
package com.jalsaza.enduser.profile.changepassword;

import com.jalsaza.enduser.profile.changepassword.api.APIChangePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleChangePassword_ProvideApiFactory implements Factory<APIChangePassword> {
  private final ModuleChangePassword module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleChangePassword_ProvideApiFactory(ModuleChangePassword module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIChangePassword get() {
    // Each get asks the provider for a Retrofit again; this factory caches nothing.
    return provideApi(module, retrofitProvider.get());
  }

  public static ModuleChangePassword_ProvideApiFactory create(ModuleChangePassword module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleChangePassword_ProvideApiFactory(module, retrofitProvider);
  }

  public static APIChangePassword provideApi(ModuleChangePassword instance, Retrofit retrofit) {
    // A null API from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
