/*
 * Builds the account-access interactor on demand. get() resolves its three dependencies from their
 * providers in the order error handler, API, schedulers, then hands them to the module's
 * provideInteractor, which creates a new AccountAccessInteractorImpl. The result passes through
 * checkNotNull, so a module that returns null fails at injection rather than later. Each
 * provider's get() runs on every call, so whether the dependencies are shared depends on those
 * providers, not on this factory.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.profile.accountaccess.api.AccountAccessAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleAccountAccess_ProvideInteractorFactory
    implements Factory<AccountAccessInteractor> {
  private final ModuleAccountAccess module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AccountAccessAPI> accountAccessAPIProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleAccountAccess_ProvideInteractorFactory(
      ModuleAccountAccess module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AccountAccessAPI> accountAccessAPIProvider,
      Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.accountAccessAPIProvider = accountAccessAPIProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AccountAccessInteractor get() {
    // The arguments must follow the static helper's parameter order: module, error handler, API,
    // schedulers.
    return provideInteractor(
        module, errorHandlerProvider.get(), accountAccessAPIProvider.get(), schedulersProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it saves callers from naming the class with new.
   */
  public static ModuleAccountAccess_ProvideInteractorFactory create(
      ModuleAccountAccess module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AccountAccessAPI> accountAccessAPIProvider,
      Provider<NSchedulers> schedulersProvider) {
    return new ModuleAccountAccess_ProvideInteractorFactory(
        module, errorHandlerProvider, accountAccessAPIProvider, schedulersProvider);
  }

  public static AccountAccessInteractor provideInteractor(
      ModuleAccountAccess instance,
      ErrorHandler errorHandler,
      AccountAccessAPI api,
      NSchedulers schedulers) {
    return Preconditions.checkNotNull(
        instance.provideInteractor(errorHandler, api, schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
