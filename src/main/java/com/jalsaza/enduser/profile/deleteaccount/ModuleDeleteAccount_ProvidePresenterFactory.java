/*
 * Dagger factory for the DeleteAccountPresenter binding. On get it pulls the interactor, the
 * NLSPreference and the ResourceGetter from their providers. It hands them to the module's
 * providePresenter, which adds the view the module was built with. The static create builds the
 * factory, and the static providePresenter rejects a null result with a NullPointerException.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleDeleteAccount_ProvidePresenterFactory implements Factory<DeleteAccountPresenter> {
  private final ModuleDeleteAccount module;

  private final Provider<DeleteAccountInteractor> interactorProvider;

  private final Provider<NLSPreference> accountProvider;

  private final Provider<ResourceGetter> resourceGetterProvider;

  public ModuleDeleteAccount_ProvidePresenterFactory(
      ModuleDeleteAccount module,
      Provider<DeleteAccountInteractor> interactorProvider,
      Provider<NLSPreference> accountProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.accountProvider = accountProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // Getting the interactor here can in turn run the interactor factory and, through it, the API
    // factory.
    return providePresenter(
        module, interactorProvider.get(), accountProvider.get(), resourceGetterProvider.get());
  }

  public static ModuleDeleteAccount_ProvidePresenterFactory create(
      ModuleDeleteAccount module,
      Provider<DeleteAccountInteractor> interactorProvider,
      Provider<NLSPreference> accountProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new ModuleDeleteAccount_ProvidePresenterFactory(
        module, interactorProvider, accountProvider, resourceGetterProvider);
  }

  public static DeleteAccountPresenter providePresenter(
      ModuleDeleteAccount instance,
      DeleteAccountInteractor interactor,
      NLSPreference account,
      ResourceGetter resourceGetter) {
    // The module returns a newly built presenter, so this check passes with the shown module.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, account, resourceGetter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
