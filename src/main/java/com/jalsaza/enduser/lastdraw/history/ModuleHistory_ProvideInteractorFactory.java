/*
 * Builds a HistoryInteractor by resolving an ErrorHandler, a Realm, an APIHistory and an
 * NSchedulers from their providers and handing them to the module's provideInteractor. get
 * resolves all four providers on every call and then delegates to the static provideInteractor.
 * That method throws a NullPointerException instead of passing on a null from the module.
 */
package com.jalsaza.enduser.lastdraw.history;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleHistory_ProvideInteractorFactory implements Factory<HistoryInteractor> {
  private final ModuleHistory module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<APIHistory> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleHistory_ProvideInteractorFactory(
      ModuleHistory module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Realm> realmProvider,
      Provider<APIHistory> apiProvider,
      Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.realmProvider = realmProvider;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HistoryInteractor get() {
    // The providers are called in argument order on each get, so any instance a provider creates
    // per call is created once per interactor, not once per factory.
    return provideInteractor(module, errorHandlerProvider.get(), realmProvider.get(), apiProvider.get(), schedulersProvider.get());
  }

  public static ModuleHistory_ProvideInteractorFactory create(
      ModuleHistory module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Realm> realmProvider,
      Provider<APIHistory> apiProvider,
      Provider<NSchedulers> schedulersProvider) {
    return new ModuleHistory_ProvideInteractorFactory(module, errorHandlerProvider, realmProvider, apiProvider, schedulersProvider);
  }

  /**
   * Lets a caller supply the dependencies directly and bypass the providers; the null check still
   * applies.
   */
  public static HistoryInteractor provideInteractor(ModuleHistory instance, ErrorHandler errorHandler, Realm realm, APIHistory api, NSchedulers schedulers) {
    return Preconditions.checkNotNull(
        instance.provideInteractor(errorHandler, realm, api, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
