/*
 * Supplies the withdraw-money presenter to Dagger: each get() takes an interactor, an
 * NLSPreference and a ResourceGetter from their providers and hands them to the module's
 * providePresenter method. The static create and providePresenter methods let callers build the
 * factory, or call the module directly, without going through get(). A null from the module
 * becomes an exception instead of being injected.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleWithdrawMoneyToBank_ProvidePresenterFactory implements Factory<WithdrawMoneyToBankPresenter> {
  private final ModuleWithdrawMoneyToBank module;
  private final Provider<WithdrawMoneyToBankInteractor> interactorProvider;
  private final Provider<NLSPreference> accountProvider;
  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleWithdrawMoneyToBank_ProvidePresenterFactory(ModuleWithdrawMoneyToBank module, Provider<WithdrawMoneyToBankInteractor> interactorProvider, Provider<NLSPreference> accountProvider, Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.accountProvider = accountProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public WithdrawMoneyToBankPresenter get() {
    // The providers are asked again on every call, so whether the presenter shares its
    // dependencies with other objects depends on how those providers are scoped, not on this
    // factory.
    return providePresenter(module, interactorProvider.get(), accountProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleWithdrawMoneyToBank_ProvidePresenterFactory create(ModuleWithdrawMoneyToBank module, Provider<WithdrawMoneyToBankInteractor> interactorProvider, Provider<NLSPreference> accountProvider, Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleWithdrawMoneyToBank_ProvidePresenterFactory(module, interactorProvider, accountProvider, resourceGetterProvider);
  }

  public static WithdrawMoneyToBankPresenter providePresenter(ModuleWithdrawMoneyToBank module, WithdrawMoneyToBankInteractor interactor, NLSPreference account, ResourceGetter resourceGetter) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // missing presenter fails at injection time rather than later in the screen.
    return Preconditions.checkNotNull(module.providePresenter(interactor, account, resourceGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
