/*
 * Supplies AccountAccessPresenter instances. get() pulls an interactor, an NLSPreference and a
 * ResourceGetter from their providers and passes them to the module, which pairs them with the
 * view it was constructed with. Pulling the interactor provider can in turn build the interactor
 * and its API. A null return from the module raises a NullPointerException through checkNotNull.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleAccountAccess_ProvidePresenterFactory
    implements Factory<AccountAccessPresenter> {
  private final ModuleAccountAccess module;

  private final Provider<AccountAccessInteractor> interactorProvider;

  /**
   * Feeds the module parameter named account, which the presenter receives as its NLSPreference.
   */
  private final Provider<NLSPreference> accountProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleAccountAccess_ProvidePresenterFactory(
      ModuleAccountAccess module,
      Provider<AccountAccessInteractor> interactorProvider,
      Provider<NLSPreference> accountProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.accountProvider = accountProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public AccountAccessPresenter get() {
    return providePresenter(
        module, interactorProvider.get(), accountProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleAccountAccess_ProvidePresenterFactory create(
      ModuleAccountAccess module,
      Provider<AccountAccessInteractor> interactorProvider,
      Provider<NLSPreference> accountProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleAccountAccess_ProvidePresenterFactory(
        module, interactorProvider, accountProvider, resourceGetterProvider);
  }

  /**
   * Callable without a factory instance. The parameters are passed through unchanged, in the order
   * the module method declares them.
   */
  public static AccountAccessPresenter providePresenter(
      ModuleAccountAccess instance,
      AccountAccessInteractor interactor,
      NLSPreference account,
      ResourceGetter resourceGetter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, account, resourceGetter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
