/*
 * Dagger factory for the presenter. get pulls the interactor, resource getter and preference from
 * their providers and passes them to the module's providePresenter, which adds the view it holds.
 * checkNotNull throws with the given message if the module returns null, and the static methods
 * let the component build the factory or call the provision directly.
 */
package com.jalsaza.enduser.login.forgotpassword;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleForgotPassword_ProvidePresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final ModuleForgotPassword module;

  private final Provider<ForgotPasswordInteractor> interactorProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<NLSPreference> accountProvider;

  public ModuleForgotPassword_ProvidePresenterFactory(ModuleForgotPassword module,

      Provider<ForgotPasswordInteractor> interactorProvider,

      Provider<ResourceGetter> resourceGetterProvider,

      Provider<NLSPreference> accountProvider) {

    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceGetterProvider = resourceGetterProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // The factory keeps no instance, so each get builds a new presenter through the module.
    return providePresenter(module, interactorProvider.get(), resourceGetterProvider.get(), accountProvider.get());
  }

  public static ModuleForgotPassword_ProvidePresenterFactory create(ModuleForgotPassword module,

      Provider<ForgotPasswordInteractor> interactorProvider,

      Provider<ResourceGetter> resourceGetterProvider,

      Provider<NLSPreference> accountProvider) {
    return new ModuleForgotPassword_ProvidePresenterFactory(module, interactorProvider, resourceGetterProvider, accountProvider);
  }

  public static ForgotPasswordPresenter providePresenter(ModuleForgotPassword instance,
      ForgotPasswordInteractor interactor, ResourceGetter resourceGetter, NLSPreference account) {
    // The module supplies the view itself, so the view never passes through this factory.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, resourceGetter, account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
