/*
 * Dagger factory for the reset API. get takes a Retrofit from its provider and calls the module's
 * provideApi, and checkNotNull throws with the given message if the module returns null. The
 * static create and provideApi methods let the component build the factory or call the provision
 * directly.
 */
package com.jalsaza.enduser.login.forgotpassword;

import com.jalsaza.enduser.login.forgotpassword.api.APIResetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleForgotPassword_ProvideApiFactory implements Factory<APIResetPassword> {
  private final ModuleForgotPassword module;

  private final Provider<Retrofit> appProvider;

  public ModuleForgotPassword_ProvideApiFactory(ModuleForgotPassword module,
      Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public APIResetPassword get() {
    // The factory caches nothing, so each get asks the provider again and calls the module again.
    return provideApi(module, appProvider.get());
  }

  public static ModuleForgotPassword_ProvideApiFactory create(ModuleForgotPassword module,
      Provider<Retrofit> appProvider) {
    return new ModuleForgotPassword_ProvideApiFactory(module, appProvider);
  }

  public static APIResetPassword provideApi(ModuleForgotPassword module, Retrofit app) {
    return Preconditions.checkNotNull(
        module.provideApi(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
