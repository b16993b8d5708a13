/*
 * Supplies a UserMessagesPreferencesInteractor to Dagger from
 * ModuleEditProfile.provideUserMessagesPreferencesInteractor. On each get() it resolves the
 * APIUserMessagesPreferences, NSchedulers and ErrorHandler providers and passes them, in that
 * order, to the static helper. The helper forwards them to the module and throws
 * NullPointerException on a null result. The interactor it yields is the type that
 * ModuleEditProfile_ProvidePresenterFactory consumes.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditProfile_ProvideUserMessagesPreferencesInteractorFactory implements Factory<UserMessagesPreferencesInteractor> {
  private final ModuleEditProfile module;

  private final Provider<APIUserMessagesPreferences> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleEditProfile_ProvideUserMessagesPreferencesInteractorFactory(
      ModuleEditProfile module, Provider<APIUserMessagesPreferences> apiProvider,
      Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserMessagesPreferencesInteractor get() {
    // Nothing is cached here, so each get() has the module build the interactor again unless the
    // module method itself returns a shared one.
    return provideUserMessagesPreferencesInteractor(module, apiProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
  }

  public static ModuleEditProfile_ProvideUserMessagesPreferencesInteractorFactory create(
      ModuleEditProfile module, Provider<APIUserMessagesPreferences> apiProvider,
      Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new ModuleEditProfile_ProvideUserMessagesPreferencesInteractorFactory(module, apiProvider, schedulersProvider, errorHandlerProvider);
  }

  public static UserMessagesPreferencesInteractor provideUserMessagesPreferencesInteractor(
      ModuleEditProfile instance, APIUserMessagesPreferences api, NSchedulers schedulers,
      ErrorHandler errorHandler) {
    // Because this form is static, a caller can supply dependencies it has already resolved
    // without going through providers.
    return Preconditions.checkNotNull(instance.provideUserMessagesPreferencesInteractor(api, schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
