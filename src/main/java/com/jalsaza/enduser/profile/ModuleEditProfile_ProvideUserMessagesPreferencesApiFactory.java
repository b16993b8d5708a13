/*
 * Builds the APIUserMessagesPreferences service for Dagger by passing the Retrofit instance from
 * appProvider to ModuleEditProfile.provideUserMessagesPreferencesApi. get() reads the Retrofit
 * provider on each call, and the static helper throws NullPointerException if the module returns
 * null.
 */
package com.jalsaza.enduser.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleEditProfile_ProvideUserMessagesPreferencesApiFactory implements Factory<APIUserMessagesPreferences> {
  private final ModuleEditProfile module;

  private final Provider<Retrofit> appProvider;

  public ModuleEditProfile_ProvideUserMessagesPreferencesApiFactory(ModuleEditProfile module,
      Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public APIUserMessagesPreferences get() {
    // This class caches nothing, so every get() asks the module for a new API object from the
    // current Retrofit.
    return provideUserMessagesPreferencesApi(module, appProvider.get());
  }

  public static ModuleEditProfile_ProvideUserMessagesPreferencesApiFactory create(
      ModuleEditProfile module, Provider<Retrofit> appProvider) {
    return new ModuleEditProfile_ProvideUserMessagesPreferencesApiFactory(module, appProvider);
  }

  public static APIUserMessagesPreferences provideUserMessagesPreferencesApi(
      ModuleEditProfile instance, Retrofit app) {
    return Preconditions.checkNotNull(instance.provideUserMessagesPreferencesApi(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
