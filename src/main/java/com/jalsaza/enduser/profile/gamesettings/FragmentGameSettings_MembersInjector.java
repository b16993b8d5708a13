/*
 * Dagger members injector that fills the fragment's package-visible presenter field from a
 * Provider each time injectMembers runs.
 */
package com.jalsaza.enduser.profile.gamesettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGameSettings_MembersInjector implements MembersInjector<FragmentGameSettings> {
  private final Provider<GameSettingsPresenter> presenterProvider;

  public FragmentGameSettings_MembersInjector(Provider<GameSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentGameSettings> create(
      Provider<GameSettingsPresenter> presenterProvider) {
    return new FragmentGameSettings_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentGameSettings instance) {
    // The binding is marked @PerSubactivity in ModuleGameSettings, so within one component every
    // get() returns the same presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FragmentGameSettings instance, GameSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
