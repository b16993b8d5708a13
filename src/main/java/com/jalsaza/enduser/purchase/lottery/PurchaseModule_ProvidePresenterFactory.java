/*
 * Supplies the purchase presenter. get() draws the interactor, a resource getter, two
 * NLSPreference values, a PinConfirm and analytics from their providers and passes them to the
 * module's providePresenter. A null result fails with NullPointerException. The PurchaseInteractor
 * and PinConfirm it takes are the types produced by the interactor and PIN-validation factories
 * above.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.purchase.PinConfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidePresenterFactory implements Factory<PurchasePresenter> {
  private final PurchaseModule module;

  private final Provider<PurchaseInteractor> interactorProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  /**
   * accountProvider and preferenceProvider share the type Provider<NLSPreference>, so the compiler
   * cannot catch them being swapped; keep the constructor, create() and get() in the same order.
   */
  private final Provider<NLSPreference> accountProvider;

  private final Provider<PinConfirm> pinValidationProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  /**
   * Second NLSPreference source, passed last as the preference argument.
   */
  private final Provider<NLSPreference> preferenceProvider;

  public PurchaseModule_ProvidePresenterFactory(PurchaseModule module,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<NLSPreference> accountProvider,
      Provider<PinConfirm> pinValidationProvider, Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> preferenceProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.accountProvider = accountProvider;
    this.pinValidationProvider = pinValidationProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Arguments follow the module method's order: account goes third and preference sixth.
    return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get(), accountProvider.get(), pinValidationProvider.get(), analyticsProvider.get(), preferenceProvider.get());
  }

  public static PurchaseModule_ProvidePresenterFactory create(PurchaseModule module,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<ResourceGetter> resourceGetterProvider, Provider<NLSPreference> accountProvider,
      Provider<PinConfirm> pinValidationProvider, Provider<NLSAnalytics> analyticsProvider,
      Provider<NLSPreference> preferenceProvider) {
    return new PurchaseModule_ProvidePresenterFactory(module, interactorProvider, resourceGetterProvider, accountProvider, pinValidationProvider, analyticsProvider, preferenceProvider);
  }

  public static PurchasePresenter providePresenter(PurchaseModule instance,
      PurchaseInteractor interactor, ResourceGetter resourceGetter, NLSPreference account,
      PinConfirm pinValidation, NLSAnalytics analytics, NLSPreference preference) {
    // A null presenter from the module raises NullPointerException with this message, as in the
    // other factories.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, resourceGetter, account, pinValidation, analytics, preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
