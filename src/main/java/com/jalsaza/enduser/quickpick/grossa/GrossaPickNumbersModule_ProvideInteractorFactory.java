/*
 * Factory<GrossaInteractor> over GrossaPickNumbersModule. Each get pulls the API, schedulers and
 * error handler from their providers and passes them to provideInteractor.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrossaPickNumbersModule_ProvideInteractorFactory implements Factory<GrossaInteractor> {
  private final GrossaPickNumbersModule module;

  private final Provider<ApiGrossa> apiGrossaProvider;

  private final Provider<NSchedulers> nSchedulersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public GrossaPickNumbersModule_ProvideInteractorFactory(
      GrossaPickNumbersModule module, Provider<ApiGrossa> apiGrossaProvider,
      Provider<NSchedulers> nSchedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiGrossaProvider = apiGrossaProvider;
    this.nSchedulersProvider = nSchedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GrossaInteractor get() {
    // Every get builds a new GrossaInteractorImp through the module, so any sharing per scope has
    // to come from whatever wraps this factory.
    return provideInteractor(module, apiGrossaProvider.get(), nSchedulersProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same module and providers.
   */
  public static GrossaPickNumbersModule_ProvideInteractorFactory create(
      GrossaPickNumbersModule module, Provider<ApiGrossa> apiGrossaProvider,
      Provider<NSchedulers> nSchedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new GrossaPickNumbersModule_ProvideInteractorFactory(module, apiGrossaProvider, nSchedulersProvider, errorHandlerProvider);
  }

  public static GrossaInteractor provideInteractor(GrossaPickNumbersModule instance,
      ApiGrossa apiGrossa, NSchedulers nSchedulers, ErrorHandler errorHandler) {
    // Throws a NullPointerException with this message if provideInteractor returns null.
    return Preconditions.checkNotNull(instance.provideInteractor(apiGrossa, nSchedulers, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
