/*
 * Dagger factory for the interactor. get pulls the API, schedulers and error handler from their
 * providers and passes them to the module's provideInteractor. checkNotNull throws with the given
 * message if the module returns null, and the static methods let the component build the factory
 * or call the provision directly.
 */
package com.jalsaza.enduser.login.forgotpassword;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.forgotpassword.api.APIResetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleForgotPassword_ProvideInteractorFactory implements Factory<ForgotPasswordInteractor> {
  private final ModuleForgotPassword module;

  private final Provider<APIResetPassword> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleForgotPassword_ProvideInteractorFactory(ModuleForgotPassword module,

      Provider<APIResetPassword> apiProvider, Provider<NSchedulers> schedulersProvider,

      Provider<ErrorHandler> errorHandlerProvider) {

    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ForgotPasswordInteractor get() {
    // The factory keeps no instance, so each get asks every provider again and builds a new
    // interactor through the module.
    return provideInteractor(module, apiProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
  }

  public static ModuleForgotPassword_ProvideInteractorFactory create(ModuleForgotPassword module,

      Provider<APIResetPassword> apiProvider, Provider<NSchedulers> schedulersProvider,

      Provider<ErrorHandler> errorHandlerProvider) {
    return new ModuleForgotPassword_ProvideInteractorFactory(module, apiProvider, schedulersProvider, errorHandlerProvider);
  }

  public static ForgotPasswordInteractor provideInteractor(ModuleForgotPassword instance,
      APIResetPassword api, NSchedulers schedulers, ErrorHandler errorHandler) {
    // A null from the module fails here at provision time instead of later, when the presenter
    // first uses the interactor.
    return Preconditions.checkNotNull(instance.provideInteractor(api, schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
