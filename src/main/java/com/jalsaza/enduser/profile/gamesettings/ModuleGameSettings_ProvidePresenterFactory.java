/*
 * Dagger factory for the presenter binding: get() pulls an NLSPreference from its provider and
 * hands it to the module's providePresenter.
 */
package com.jalsaza.enduser.profile.gamesettings;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleGameSettings_ProvidePresenterFactory implements Factory<GameSettingsPresenter> {
  private final ModuleGameSettings module;

  /**
   * Supplies the preference store that is passed to the module on each get().
   */
  private final Provider<NLSPreference> accountProvider;

  public ModuleGameSettings_ProvidePresenterFactory(ModuleGameSettings module,
      Provider<NLSPreference> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public GameSettingsPresenter get() {
    return providePresenter(module, accountProvider.get());
  }

  public static ModuleGameSettings_ProvidePresenterFactory create(ModuleGameSettings module,
      Provider<NLSPreference> accountProvider) {
    return new ModuleGameSettings_ProvidePresenterFactory(module, accountProvider);
  }

  public static GameSettingsPresenter providePresenter(ModuleGameSettings instance,
      NLSPreference account) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of passing null on to the fragment.
    return Preconditions.checkNotNull(instance.providePresenter(account), "Cannot return null from a non-@Nullable @Provides method");
  }
}
