/*
 * Supplies an EditProfilePresenter to Dagger from ModuleEditProfile.providePresenter. get()
 * resolves the edit-profile interactor, the message-preferences interactor and the NLSPreference
 * account from their providers at call time. It forwards them to the static providePresenter,
 * which passes them to the module and refuses a null result.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleEditProfile_ProvidePresenterFactory implements Factory<EditProfilePresenter> {
  private final ModuleEditProfile module;

  private final Provider<EditProfileInteractor> interactorProvider;

  private final Provider<UserMessagesPreferencesInteractor> messagesPreferencesInteractorProvider;

  /**
   * Called accountProvider because the NLSPreference it yields is passed to the module as the
   * account argument.
   */
  private final Provider<NLSPreference> accountProvider;

  public ModuleEditProfile_ProvidePresenterFactory(ModuleEditProfile module,
      Provider<EditProfileInteractor> interactorProvider,
      Provider<UserMessagesPreferencesInteractor> messagesPreferencesInteractorProvider,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.messagesPreferencesInteractorProvider = messagesPreferencesInteractorProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // The argument order must match providePresenter: the interactor, then the
    // messages-preferences interactor, then the account.
    return providePresenter(module, interactorProvider.get(), messagesPreferencesInteractorProvider.get(), accountProvider.get());
  }

  public static ModuleEditProfile_ProvidePresenterFactory create(ModuleEditProfile module,
      Provider<EditProfileInteractor> interactorProvider,
      Provider<UserMessagesPreferencesInteractor> messagesPreferencesInteractorProvider,
      Provider<NLSPreference> accountProvider) {
    return new ModuleEditProfile_ProvidePresenterFactory(module, interactorProvider, messagesPreferencesInteractorProvider, accountProvider);
  }

  public static EditProfilePresenter providePresenter(ModuleEditProfile instance,
      EditProfileInteractor interactor,
      UserMessagesPreferencesInteractor messagesPreferencesInteractor, NLSPreference account) {
    // A null from the module method ends in a NullPointerException here rather than reaching the
    // injection target as a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, messagesPreferencesInteractor, account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
