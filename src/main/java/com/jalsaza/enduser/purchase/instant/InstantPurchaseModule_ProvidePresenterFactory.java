/*
 * Supplies InstantPurchasePresenter instances to a Dagger graph by delegating to
 * InstantPurchaseModule.providePresenter. The module and one provider per dependency are fixed
 * when the factory is built, through the constructor or create. Every get() then asks each
 * provider for a value and passes the values, in parameter order, to the static providePresenter,
 * which rejects a null result. Because the providers are queried on each call, whether callers
 * share instances depends on those providers and the module.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.PinConfirm;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstantPurchaseModule_ProvidePresenterFactory implements Factory<InstantPurchasePresenter> {
  private final InstantPurchaseModule module;

  /**
   * Two providers share the NLSPreference type: this one feeds the account parameter and
   * preferenceProvider feeds preference. Their positions in the constructor, in create and in
   * get() must stay matched, because swapping them would still compile.
   */
  private final Provider<NLSPreference> accountProvider;

  private final Provider<InstantPurchaseInteractor> interactorProvider;

  private final Provider<PinConfirm> pinValidationProvider;

  private final Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  private final Provider<NLSPreference> preferenceProvider;

  public InstantPurchaseModule_ProvidePresenterFactory(InstantPurchaseModule module,
      Provider<NLSPreference> accountProvider, Provider<InstantPurchaseInteractor> interactorProvider,
      Provider<PinConfirm> pinValidationProvider,
      Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> preferenceProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.interactorProvider = interactorProvider;
    this.pinValidationProvider = pinValidationProvider;
    this.instantGamesErrorHandlerProvider = instantGamesErrorHandlerProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InstantPurchasePresenter get() {
    // Each call asks every provider afresh and hands the values straight to the module, so no
    // result is cached here.
    return providePresenter(module, accountProvider.get(), interactorProvider.get(), pinValidationProvider.get(), instantGamesErrorHandlerProvider.get(), resourceGetterProvider.get(), analyticsProvider.get(), preferenceProvider.get());
  }

  public static InstantPurchaseModule_ProvidePresenterFactory create(InstantPurchaseModule module,
      Provider<NLSPreference> accountProvider, Provider<InstantPurchaseInteractor> interactorProvider,
      Provider<PinConfirm> pinValidationProvider,
      Provider<InstantGamesErrorHandler> instantGamesErrorHandlerProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> preferenceProvider) {
    return new InstantPurchaseModule_ProvidePresenterFactory(module, accountProvider, interactorProvider, pinValidationProvider, instantGamesErrorHandlerProvider, resourceGetterProvider, analyticsProvider, preferenceProvider);
  }

  /**
   * Static entry point that skips the providers and calls the module with ready values. The null
   * check turns a null module result into a NullPointerException carrying the message below.
   */
  public static InstantPurchasePresenter providePresenter(InstantPurchaseModule instance,
      NLSPreference account, InstantPurchaseInteractor interactor, PinConfirm pinValidation,
      InstantGamesErrorHandler instantGamesErrorHandler, ResourceGetter resourceGetter,
      NLSAnalytics analytics, NLSPreference preference) {
    return Preconditions.checkNotNull(instance.providePresenter(account, interactor, pinValidation, instantGamesErrorHandler, resourceGetter, analytics, preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
