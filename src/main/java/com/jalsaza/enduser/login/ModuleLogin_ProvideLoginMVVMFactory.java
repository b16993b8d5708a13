/*
 * A Dagger Factory that produces LoginPresenter: each get() pulls both interactors, the account
 * preferences and analytics from their providers and passes them to ModuleLogin.provideLoginMVVM.
 */
package com.jalsaza.enduser.login;

import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.EditProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLogin_ProvideLoginMVVMFactory implements Factory<LoginPresenter> {
  private final ModuleLogin module;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<EditProfileInteractor> editProfileInteractorProvider;

  private final Provider<NLSPreference> accountProvider;

  private final Provider<NLSAnalytics> analyticsProvider;

  public ModuleLogin_ProvideLoginMVVMFactory(ModuleLogin module, Provider<LoginInteractor> loginInteractorProvider, Provider<EditProfileInteractor> editProfileInteractorProvider, Provider<NLSPreference> accountProvider, Provider<NLSAnalytics> analyticsProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
    this.editProfileInteractorProvider = editProfileInteractorProvider;
    this.accountProvider = accountProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginPresenter get() {
    // A new presenter each call unless the module is scoped above this factory; the view and
    // AppAuth service come from the module's fields, not from providers.
    return provideLoginMVVM(module, loginInteractorProvider.get(), editProfileInteractorProvider.get(), accountProvider.get(), analyticsProvider.get());
  }

  public static ModuleLogin_ProvideLoginMVVMFactory create(ModuleLogin module, Provider<LoginInteractor> loginInteractorProvider, Provider<EditProfileInteractor> editProfileInteractorProvider, Provider<NLSPreference> accountProvider, Provider<NLSAnalytics> analyticsProvider) {
    // Static entry point, equivalent to calling the constructor.
    return new ModuleLogin_ProvideLoginMVVMFactory(module, loginInteractorProvider, editProfileInteractorProvider, accountProvider, analyticsProvider);
  }

  public static LoginPresenter provideLoginMVVM(ModuleLogin instance, LoginInteractor loginInteractor, EditProfileInteractor editProfileInteractor, NLSPreference account, NLSAnalytics analytics) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(instance.provideLoginMVVM(loginInteractor, editProfileInteractor, account, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
