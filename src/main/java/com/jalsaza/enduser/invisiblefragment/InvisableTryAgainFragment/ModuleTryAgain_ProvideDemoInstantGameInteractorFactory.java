/*
 * Builds the InstantGameInteractor by resolving four dependencies from their providers and passing
 * them to ModuleTryAgain's provideDemoInstantGameInteractor. The module and all four providers are
 * fixed at construction, usually through create. get() then resolves them and delegates to the
 * static method, which rejects a null result.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTryAgain_ProvideDemoInstantGameInteractorFactory implements Factory<InstantGameInteractor> {
  private final ModuleTryAgain module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApiBuyInstantGame> apiBuyInstantGameProvider;

  private final Provider<ApiDemoInstantGame> apiDemoInstantGameProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleTryAgain_ProvideDemoInstantGameInteractorFactory(
      ModuleTryAgain module, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApiBuyInstantGame> apiBuyInstantGameProvider,
      Provider<ApiDemoInstantGame> apiDemoInstantGameProvider,
      Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiBuyInstantGameProvider = apiBuyInstantGameProvider;
    this.apiDemoInstantGameProvider = apiDemoInstantGameProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InstantGameInteractor get() {
    // Providers are resolved left to right on every call, so the error handler, buy API, demo API
    // and schedulers are all fetched before the module method runs; an exception from any of them
    // ends the call before the module is reached.
    return provideDemoInstantGameInteractor(module, errorHandlerProvider.get(), apiBuyInstantGameProvider.get(), apiDemoInstantGameProvider.get(), schedulersProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the providers without calling any of them, so no
   * dependency is created until get() runs.
   */
  public static ModuleTryAgain_ProvideDemoInstantGameInteractorFactory create(
      ModuleTryAgain module, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApiBuyInstantGame> apiBuyInstantGameProvider,
      Provider<ApiDemoInstantGame> apiDemoInstantGameProvider,
      Provider<NSchedulers> schedulersProvider) {
    return new ModuleTryAgain_ProvideDemoInstantGameInteractorFactory(module, errorHandlerProvider, apiBuyInstantGameProvider, apiDemoInstantGameProvider, schedulersProvider);
  }

  public static InstantGameInteractor provideDemoInstantGameInteractor(
      ModuleTryAgain instance, ErrorHandler errorHandler, ApiBuyInstantGame apiBuyInstantGame,
      ApiDemoInstantGame apiDemoInstantGame, NSchedulers schedulers) {
    // Returning null from the module is not allowed; checkNotNull turns it into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideDemoInstantGameInteractor(errorHandler, apiBuyInstantGame, apiDemoInstantGame, schedulers), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
