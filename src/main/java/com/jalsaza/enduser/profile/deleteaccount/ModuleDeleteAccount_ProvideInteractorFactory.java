/*
 * Dagger factory for the DeleteAccountInteractor binding. It keeps the module and providers for
 * the error handler, the API and the schedulers. On get it pulls one value from each provider and
 * passes them to the module's provideInteractor. The static create and provideInteractor methods
 * let callers build the factory or the instance directly. A null from the module raises a
 * NullPointerException.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.profile.deleteaccount.api.DeleteAccountAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleDeleteAccount_ProvideInteractorFactory implements Factory<DeleteAccountInteractor> {
  private final ModuleDeleteAccount module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DeleteAccountAPI> deleteAccountAPIProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleDeleteAccount_ProvideInteractorFactory(
      ModuleDeleteAccount module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DeleteAccountAPI> deleteAccountAPIProvider,
      Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.deleteAccountAPIProvider = deleteAccountAPIProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DeleteAccountInteractor get() {
    // The arguments are passed in the order provideInteractor declares them: error handler, API,
    // schedulers.
    return provideInteractor(
        module, errorHandlerProvider.get(), deleteAccountAPIProvider.get(), schedulersProvider.get());
  }

  public static ModuleDeleteAccount_ProvideInteractorFactory create(
      ModuleDeleteAccount module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DeleteAccountAPI> deleteAccountAPIProvider,
      Provider<NSchedulers> schedulersProvider) {
    return new ModuleDeleteAccount_ProvideInteractorFactory(
        module, errorHandlerProvider, deleteAccountAPIProvider, schedulersProvider);
  }

  public static DeleteAccountInteractor provideInteractor(
      ModuleDeleteAccount instance,
      ErrorHandler errorHandler,
      DeleteAccountAPI deleteAccountAPI,
      NSchedulers schedulers) {
    // The check enforces the non-@Nullable contract; the module always returns a newly built
    // interactor, so it passes with the shown module.
    return Preconditions.checkNotNull(
        instance.provideInteractor(errorHandler, deleteAccountAPI, schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
