/*
 * A Dagger Factory that produces EditProfileInteractor: each get() pulls the API, schedulers and
 * error handler from their providers and passes them to ModuleLogin.provideInteractorEditProfile.
 */
package com.jalsaza.enduser.login;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.profile.APIEditProfile;
import com.jalsaza.enduser.profile.EditProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLogin_ProvideInteractorEditProfileFactory implements Factory<EditProfileInteractor> {
  private final ModuleLogin module;

  private final Provider<APIEditProfile> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleLogin_ProvideInteractorEditProfileFactory(ModuleLogin module, Provider<APIEditProfile> apiProvider, Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EditProfileInteractor get() {
    // Dependencies are pulled at call time in the order api, schedulers, error handler, so the
    // providers, not this factory, decide whether instances are shared.
    return provideInteractorEditProfile(module, apiProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
  }

  public static ModuleLogin_ProvideInteractorEditProfileFactory create(ModuleLogin module, Provider<APIEditProfile> apiProvider, Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    // Static entry point, equivalent to calling the constructor.
    return new ModuleLogin_ProvideInteractorEditProfileFactory(module, apiProvider, schedulersProvider, errorHandlerProvider);
  }

  public static EditProfileInteractor provideInteractorEditProfile(ModuleLogin instance, APIEditProfile api, NSchedulers schedulers, ErrorHandler errorHandler) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(instance.provideInteractorEditProfile(api, schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
