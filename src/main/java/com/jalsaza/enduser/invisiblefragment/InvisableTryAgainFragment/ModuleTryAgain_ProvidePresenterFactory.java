/*
 * Assembles the FragmentTryAgainPresenter from an InstantGameInteractor, an NLSPreference, an
 * InstantGamesErrorHandler and a ResourceGetter, each drawn from its own provider and passed to
 * ModuleTryAgain's providePresenter. The constructor and create only store the module and
 * providers. get() resolves all four and delegates to the static providePresenter, which refuses a
 * null presenter.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTryAgain_ProvidePresenterFactory implements Factory<FragmentTryAgainPresenter> {
  private final ModuleTryAgain module;

  private final Provider<InstantGameInteractor> interactorProvider;

  /**
   * Supplies the NLSPreference that the module receives under the parameter name account.
   */
  private final Provider<NLSPreference> accountProvider;

  private final Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleTryAgain_ProvidePresenterFactory(
      ModuleTryAgain module, Provider<InstantGameInteractor> interactorProvider,
      Provider<NLSPreference> accountProvider,
      Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.accountProvider = accountProvider;
    this.instantGamesErrorHandlerProvider = instantGamesErrorHandlerProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public FragmentTryAgainPresenter get() {
    // All four providers are called on every get(), in the order interactor, account, error
    // handler, resource getter. Each presenter built therefore receives whatever those providers
    // return at that moment.
    return providePresenter(module, interactorProvider.get(), accountProvider.get(), instantGamesErrorHandlerProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleTryAgain_ProvidePresenterFactory create(
      ModuleTryAgain module, Provider<InstantGameInteractor> interactorProvider,
      Provider<NLSPreference> accountProvider,
      Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleTryAgain_ProvidePresenterFactory(module, interactorProvider, accountProvider, instantGamesErrorHandlerProvider, resourceGetterProvider);
  }

  public static FragmentTryAgainPresenter providePresenter(
      ModuleTryAgain instance, InstantGameInteractor interactor, NLSPreference account,
      InstantGamesErrorHandler instantGamesErrorHandler, ResourceGetter resourceGetter) {
    // checkNotNull throws a NullPointerException with this message if the module method yields
    // null.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, account, instantGamesErrorHandler, resourceGetter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
