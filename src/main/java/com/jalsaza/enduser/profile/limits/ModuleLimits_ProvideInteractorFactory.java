/*
 * Dagger factory for LimitsInteractor. It keeps the module and one Provider for each of the four
 * dependencies. Each get pulls a value from every provider and passes them to
 * ModuleLimits.provideInteractor. The static helper wraps that call in a null check, so a null
 * interactor fails at once with a NullPointerException.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLimits_ProvideInteractorFactory implements Factory<LimitsInteractor> {
  private final ModuleLimits module;

  /**
   * Providers rather than instances delay getting the API, schedulers, error handler and
   * preference until get is called.
   */
  private final Provider<LimitsAPI> walletApiProvider;

  private final Provider<NSchedulers> nSchedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NLSPreference> accountProvider;

  public ModuleLimits_ProvideInteractorFactory(ModuleLimits module,
                                               Provider<LimitsAPI> walletApiProvider,
                                               Provider<NSchedulers> nSchedulersProvider,
                                               Provider<ErrorHandler> errorHandlerProvider,
                                               Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
    this.nSchedulersProvider = nSchedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public LimitsInteractor get() {
    // The provider order here must match the parameter order of provideInteractor: API,
    // schedulers, error handler, preference.
    return provideInteractor(module, walletApiProvider.get(), nSchedulersProvider.get(), errorHandlerProvider.get(), accountProvider.get());
  }

  /**
   * Equivalent to the constructor; offered as a static way to create the factory.
   */
  public static ModuleLimits_ProvideInteractorFactory create(ModuleLimits module,
                                                             Provider<LimitsAPI> walletApiProvider,
                                                             Provider<NSchedulers> nSchedulersProvider,
                                                             Provider<ErrorHandler> errorHandlerProvider,
                                                             Provider<NLSPreference> accountProvider) {
    return new ModuleLimits_ProvideInteractorFactory(module, walletApiProvider, nSchedulersProvider, errorHandlerProvider, accountProvider);
  }

  public static LimitsInteractor provideInteractor(ModuleLimits instance,
                                                   LimitsAPI walletApi,
                                                   NSchedulers schedulers,
                                                   ErrorHandler errorHandler,
                                                   NLSPreference account) {
    // The message names the rule being enforced: the module method is not marked @Nullable, so it
    // may not return null.
    return Preconditions.checkNotNull(instance.provideInteractor(walletApi, schedulers, errorHandler, account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
