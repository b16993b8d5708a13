/*
 * Supplies an EditProfileInteractor to Dagger by asking ModuleEditProfile's provideInteractor
 * method for one. Each get() call pulls an APIEditProfile, an NSchedulers and an ErrorHandler from
 * the held providers and passes them through the static provideInteractor, which rejects a null
 * result. create() builds the factory from the module and the three providers.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditProfile_ProvideInteractorFactory implements Factory<EditProfileInteractor> {
  private final ModuleEditProfile module;

  private final Provider<APIEditProfile> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleEditProfile_ProvideInteractorFactory(ModuleEditProfile module,
      Provider<APIEditProfile> apiProvider, Provider<NSchedulers> schedulersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EditProfileInteractor get() {
    // The providers are read on every call, so whether these dependencies are shared or new each
    // time depends on how their providers are scoped.
    return provideInteractor(module, apiProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
  }

  public static ModuleEditProfile_ProvideInteractorFactory create(ModuleEditProfile module,
      Provider<APIEditProfile> apiProvider, Provider<NSchedulers> schedulersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ModuleEditProfile_ProvideInteractorFactory(module, apiProvider, schedulersProvider, errorHandlerProvider);
  }

  public static EditProfileInteractor provideInteractor(ModuleEditProfile instance,
      APIEditProfile api, NSchedulers schedulers, ErrorHandler errorHandler) {
    // If the module method returns null, this throws NullPointerException with the message instead
    // of handing null to the injection target.
    return Preconditions.checkNotNull(instance.provideInteractor(api, schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
