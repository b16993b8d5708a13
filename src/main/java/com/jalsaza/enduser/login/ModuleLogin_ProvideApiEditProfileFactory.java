/*
 * A Dagger Factory that produces APIEditProfile: each get() asks retrofitProvider for a Retrofit
 * and passes it to ModuleLogin.provideApiEditProfile.
 */
package com.jalsaza.enduser.login;

import com.jalsaza.enduser.profile.APIEditProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleLogin_ProvideApiEditProfileFactory implements Factory<APIEditProfile> {
  private final ModuleLogin module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleLogin_ProvideApiEditProfileFactory(ModuleLogin module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIEditProfile get() {
    // No caching here: every get() fetches a Retrofit and calls the module again.
    return provideApiEditProfile(module, retrofitProvider.get());
  }

  public static ModuleLogin_ProvideApiEditProfileFactory create(ModuleLogin module, Provider<Retrofit> retrofitProvider) {
    return new ModuleLogin_ProvideApiEditProfileFactory(module, retrofitProvider);
  }

  public static APIEditProfile provideApiEditProfile(ModuleLogin instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(instance.provideApiEditProfile(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
