/*
 * Produces the change-password interactor. get pulls an API, a schedulers object and an error
 * handler from three providers, in that order, and passes them to the module's provideInteractor
 * through the static helper. The module and the providers are fixed when the factory is built, so
 * every get uses the same sources but may receive new objects from them.
 */
package com.jalsaza.enduser.profile.changepassword;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.profile.changepassword.api.APIChangePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleChangePassword_ProvideInteractorFactory implements Factory<ChangePasswordInteractor> {
  private final ModuleChangePassword module;

  private final Provider<APIChangePassword> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleChangePassword_ProvideInteractorFactory(ModuleChangePassword module,
      Provider<APIChangePassword> apiProvider, Provider<NSchedulers> schedulersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChangePasswordInteractor get() {
    // All three providers are asked again on every call. Any single-instance behaviour has to come
    // from whatever wraps this factory or the providers.
    return provideInteractor(module, apiProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
  }

  public static ModuleChangePassword_ProvideInteractorFactory create(ModuleChangePassword module,
      Provider<APIChangePassword> apiProvider, Provider<NSchedulers> schedulersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Does the same as the constructor; it gives callers a static entry point.
    return new ModuleChangePassword_ProvideInteractorFactory(module, apiProvider, schedulersProvider, errorHandlerProvider);
  }

  public static ChangePasswordInteractor provideInteractor(ModuleChangePassword instance,
      APIChangePassword api, NSchedulers schedulers, ErrorHandler errorHandler) {
    // A null interactor from the module becomes a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideInteractor(api, schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
