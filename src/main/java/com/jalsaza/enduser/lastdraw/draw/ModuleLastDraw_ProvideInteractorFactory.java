/*
 * Dagger Factory for LastDrawInteractor. It holds one Provider for each argument of
 * ModuleLastDraw.provideInteractor plus the module itself. On get() it pulls one value from each
 * provider and calls the module method through the static helper. The static create and
 * provideInteractor methods let callers build the factory, or call the module with values already
 * in hand, without going through get().
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.lastdraw.draw.api.APIDraws;
import com.jalsaza.enduser.lastdraw.draw.api.APILastDrawsRealm;
import com.jalsaza.enduser.lastdraw.history.api.APIHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLastDraw_ProvideInteractorFactory implements Factory<LastDrawInteractor> {
  private final ModuleLastDraw module;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<APILastDrawsRealm> apiLastDrawsRealmProvider;
  private final Provider<APIDraws> apiProvider;
  private final Provider<APIHistory> apiHistoryProvider;
  private final Provider<NSchedulers> schedulersProvider;
  private final Provider<ResourceGetter> resourceGetterProvider;
  /**
   * Only stores the providers; none of them is called here, and they are called only inside get().
   */
  public ModuleLastDraw_ProvideInteractorFactory(ModuleLastDraw module, Provider<ErrorHandler> errorHandlerProvider, Provider<APILastDrawsRealm> apiLastDrawsRealmProvider, Provider<APIDraws> apiProvider, Provider<APIHistory> apiHistoryProvider, Provider<NSchedulers> schedulersProvider, Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiLastDrawsRealmProvider = apiLastDrawsRealmProvider;
    this.apiProvider = apiProvider;
    this.apiHistoryProvider = apiHistoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }
  @Override
  public LastDrawInteractor get() {
    // Arguments are fetched left to right in the parameter order of provideInteractor, and each
    // provider is called once per get(). A provider without a scope therefore yields fresh objects
    // on every call.
    return provideInteractor(module, errorHandlerProvider.get(), apiLastDrawsRealmProvider.get(), apiProvider.get(), apiHistoryProvider.get(), schedulersProvider.get(), resourceGetterProvider.get());
  }
  public static ModuleLastDraw_ProvideInteractorFactory create(ModuleLastDraw module, Provider<ErrorHandler> errorHandlerProvider, Provider<APILastDrawsRealm> apiLastDrawsRealmProvider, Provider<APIDraws> apiProvider, Provider<APIHistory> apiHistoryProvider, Provider<NSchedulers> schedulersProvider, Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleLastDraw_ProvideInteractorFactory(module, errorHandlerProvider, apiLastDrawsRealmProvider, apiProvider, apiHistoryProvider, schedulersProvider, resourceGetterProvider);
  }
  public static LastDrawInteractor provideInteractor(ModuleLastDraw instance, ErrorHandler errorHandler, APILastDrawsRealm apiLastDrawsRealm, APIDraws api, APIHistory apiHistory, NSchedulers nSchedulers, ResourceGetter resourceGetter) {
    // checkNotNull throws NullPointerException with this message if provideInteractor returns
    // null, so a null interactor never reaches the presenter.
    return Preconditions.checkNotNull(instance.provideInteractor(errorHandler, apiLastDrawsRealm, api, apiHistory, nSchedulers, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
