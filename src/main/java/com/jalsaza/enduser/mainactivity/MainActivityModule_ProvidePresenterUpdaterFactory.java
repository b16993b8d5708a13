/*
 * Dagger factory for MainPresenter. Each get() pulls one value from each of five providers (main
 * interactor, schedulers, network manager, resource getter and updater) and passes them in that
 * order to MainActivityModule.providePresenterUpdater. The factory stores only the module and the
 * providers and keeps no presenter. Repeated get() calls therefore return whatever the module
 * builds each time, unless the component scopes this factory.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.appmain.MainInteractor;
import com.jalsaza.enduser.appmain.MainPresenter;
import com.jalsaza.enduser.appmain.updater.Updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePresenterUpdaterFactory implements Factory<MainPresenter> {
  private final MainActivityModule module;

  /**
   * Supplies the interactor that is passed first to the module method.
   */
  private final Provider<MainInteractor> mainInteractorProvider;

  private final Provider<NSchedulers> NSchedulersProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<Updater> updaterProvider;

  public MainActivityModule_ProvidePresenterUpdaterFactory(MainActivityModule module, Provider<MainInteractor> mainInteractorProvider, Provider<NSchedulers> NSchedulersProvider, Provider<NetworkManager> networkManagerProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<Updater> updaterProvider) {
    this.module = module;
    this.mainInteractorProvider = mainInteractorProvider;
    this.NSchedulersProvider = NSchedulersProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public MainPresenter get() {  
    // The five provider calls run left to right before the module method, so a failure in any
    // provider stops the presenter from being built.
    return providePresenterUpdater(module, mainInteractorProvider.get(), NSchedulersProvider.get(), networkManagerProvider.get(), resourceGetterProvider.get(), updaterProvider.get());
  }

  public static MainActivityModule_ProvidePresenterUpdaterFactory create(MainActivityModule module, Provider<MainInteractor> mainInteractorProvider, Provider<NSchedulers> NSchedulersProvider, Provider<NetworkManager> networkManagerProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<Updater> updaterProvider) {  
    return new MainActivityModule_ProvidePresenterUpdaterFactory(module, mainInteractorProvider, NSchedulersProvider, networkManagerProvider, resourceGetterProvider, updaterProvider);
  }

  /**
   * Static so callers that hold all five values can skip the providers. A null from the module
   * throws NullPointerException with the message below.
   */
  public static MainPresenter providePresenterUpdater(MainActivityModule module, MainInteractor mainInteractor, NSchedulers NSchedulers, NetworkManager networkManager, ResourceGetter resourceGetter, Updater updater) {
    return Preconditions.checkNotNull(
        module.providePresenterUpdater(mainInteractor, NSchedulers, networkManager, resourceGetter, updater), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
