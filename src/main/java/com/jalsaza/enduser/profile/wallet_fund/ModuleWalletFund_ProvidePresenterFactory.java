/*
 * Supplies WalletFundPresenter to the wallet fund graph. get() takes one value from each of its
 * five providers and passes them, in the order the constructor lists them, to
 * ModuleWalletFund.providePresenter; the static providePresenter makes the same call for ready
 * objects and rejects a null result. create() is the static way to build this factory.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.MainActivityInteractor;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the wallet fund presenter from both interactors, the account, resources and analytics.
 */
public final class ModuleWalletFund_ProvidePresenterFactory implements Factory<WalletFundPresenter> {
  private final ModuleWalletFund module;

  /**
   * The presenter gets two interactors, the wallet fund one and the main-activity one, each from
   * its own provider, so replacing either binding changes only that argument.
   */
  private final Provider<WalletFundInteractor> interactorProvider;

  private final Provider<MainActivityInteractor> mainActivityInteractorProvider;

  private final Provider<NLSPreference> preferenceProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  /**
   * The constructor only stores references; providers are not called until get().
   */
  public ModuleWalletFund_ProvidePresenterFactory(ModuleWalletFund module, Provider<WalletFundInteractor> interactorProvider, Provider<MainActivityInteractor> mainActivityInteractorProvider, Provider<NLSPreference> preferenceProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.mainActivityInteractorProvider = mainActivityInteractorProvider;
    this.preferenceProvider = preferenceProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WalletFundPresenter get() {
    // No instance is kept: every get() asks all five providers again and calls the module again.
    return providePresenter(module, interactorProvider.get(), mainActivityInteractorProvider.get(), preferenceProvider.get(), resourceGetterProvider.get(), analyticsProvider.get());
  }

  public static ModuleWalletFund_ProvidePresenterFactory create(ModuleWalletFund module, Provider<WalletFundInteractor> interactorProvider, Provider<MainActivityInteractor> mainActivityInteractorProvider, Provider<NLSPreference> preferenceProvider, Provider<ResourceGetter> resourceGetterProvider, Provider<NLSAnalytics> analyticsProvider) {
    return new ModuleWalletFund_ProvidePresenterFactory(module, interactorProvider, mainActivityInteractorProvider, preferenceProvider, resourceGetterProvider, analyticsProvider);
  }

  public static WalletFundPresenter providePresenter(ModuleWalletFund instance, WalletFundInteractor interactor, MainActivityInteractor mainActivityInteractor, NLSPreference preference, ResourceGetter resourceGetter, NLSAnalytics analytics) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, mainActivityInteractor, preference, resourceGetter, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
