/*
 * A Dagger Factory that produces LoginInteractor: each get() pulls the API, schedulers and error
 * handler from their providers and passes them to ModuleLogin.provideLoginInteractor.
 */
package com.jalsaza.enduser.login;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLogin_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final ModuleLogin module;

  private final Provider<APILogin> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModuleLogin_ProvideLoginInteractorFactory(ModuleLogin module, Provider<APILogin> apiProvider, Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginInteractor get() {
    // The Context and AppAuth service are not providers here; the module supplies them from its
    // own fields.
    return provideLoginInteractor(module, apiProvider.get(), schedulersProvider.get(), errorHandlerProvider.get());
  }

  public static ModuleLogin_ProvideLoginInteractorFactory create(ModuleLogin module, Provider<APILogin> apiProvider, Provider<NSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    // Static entry point, equivalent to calling the constructor.
    return new ModuleLogin_ProvideLoginInteractorFactory(module, apiProvider, schedulersProvider, errorHandlerProvider);
  }

  public static LoginInteractor provideLoginInteractor(ModuleLogin instance, APILogin api, NSchedulers schedulers, ErrorHandler errorHandler) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(instance.provideLoginInteractor(api, schedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
