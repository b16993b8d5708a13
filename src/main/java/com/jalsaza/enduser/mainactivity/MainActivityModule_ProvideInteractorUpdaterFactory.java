/*
 * Dagger factory that supplies a MainInteractor from MainActivityModule. Each get() pulls a fresh
 * value from the error handler, API and scheduler providers and hands them to the module's
 * provideInteractorUpdater. Any caching therefore depends on those providers and on the component,
 * not on this class.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.appmain.APIMain;
import com.jalsaza.enduser.appmain.MainInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideInteractorUpdaterFactory implements Factory<MainInteractor> {
  private final MainActivityModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<APIMain> apiMainProvider;

  private final Provider<NSchedulers> NSchedulersProvider;

  public MainActivityModule_ProvideInteractorUpdaterFactory(MainActivityModule module, Provider<ErrorHandler> errorHandlerProvider, Provider<APIMain> apiMainProvider, Provider<NSchedulers> NSchedulersProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiMainProvider = apiMainProvider;
    this.NSchedulersProvider = NSchedulersProvider;
  }

  @Override
  public MainInteractor get() {  
    // Arguments go in the module method's order: error handler, API, then schedulers.
    return provideInteractorUpdater(module, errorHandlerProvider.get(), apiMainProvider.get(), NSchedulersProvider.get());
  }

  public static MainActivityModule_ProvideInteractorUpdaterFactory create(MainActivityModule module, Provider<ErrorHandler> errorHandlerProvider, Provider<APIMain> apiMainProvider, Provider<NSchedulers> NSchedulersProvider) {  
    return new MainActivityModule_ProvideInteractorUpdaterFactory(module, errorHandlerProvider, apiMainProvider, NSchedulersProvider);
  }

  /**
   * Static so a caller that already holds the three values can skip the providers. If the module
   * returns null, this throws NullPointerException with the message below instead of returning it.
   */
  public static MainInteractor provideInteractorUpdater(MainActivityModule module, ErrorHandler errorHandler, APIMain apiMain, NSchedulers NSchedulers) {
    return Preconditions.checkNotNull(
        module.provideInteractorUpdater(errorHandler, apiMain, NSchedulers), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
