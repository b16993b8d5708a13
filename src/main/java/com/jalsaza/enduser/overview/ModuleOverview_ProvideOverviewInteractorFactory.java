/*
 * Dagger factory that reads an error handler, an OverviewAPI and schedulers from their providers
 * on each get(). It passes them, in that order, to ModuleOverview.provideOverviewInteractor and
 * keeps no built interactor.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.overview.API.OverviewAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the interactor that reads the instant ordering.
 */
public final class ModuleOverview_ProvideOverviewInteractorFactory implements Factory<OverviewInteractor> {
  private final ModuleOverview module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the OverviewAPI that the module builds from the games Retrofit.
   */
  private final Provider<OverviewAPI> apiProvider;

  private final Provider<NSchedulers> schedulersProvider;

  public ModuleOverview_ProvideOverviewInteractorFactory(ModuleOverview module, Provider<ErrorHandler> errorHandlerProvider, Provider<OverviewAPI> apiProvider, Provider<NSchedulers> schedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OverviewInteractor get() {
    // Provider calls run left to right, so the error handler is resolved before the API and the
    // schedulers.
    return provideOverviewInteractor(module, errorHandlerProvider.get(), apiProvider.get(), schedulersProvider.get());
  }

  public static ModuleOverview_ProvideOverviewInteractorFactory create(ModuleOverview module, Provider<ErrorHandler> errorHandlerProvider, Provider<OverviewAPI> apiProvider, Provider<NSchedulers> schedulersProvider) {
    return new ModuleOverview_ProvideOverviewInteractorFactory(module, errorHandlerProvider, apiProvider, schedulersProvider);
  }

  /**
   * Static so callers that hold the three values can skip the providers. A null result throws
   * NullPointerException with the message below.
   */
  public static OverviewInteractor provideOverviewInteractor(ModuleOverview instance, ErrorHandler errorHandler, OverviewAPI api, NSchedulers schedulers) {
    return Preconditions.checkNotNull(instance.provideOverviewInteractor(errorHandler, api, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
