/*
 * Fills a FragmentGames instance's presenter and controller fields from their providers when
 * injectMembers runs. The fields are assigned directly rather than through setters, so they must
 * stay visible to this package.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.FragmentController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGames_MembersInjector implements MembersInjector<FragmentGames> {
  private final Provider<FragmentGamesPresenter> presenterProvider;

  private final Provider<FragmentController> controllerProvider;

  public FragmentGames_MembersInjector(Provider<FragmentGamesPresenter> presenterProvider,
      Provider<FragmentController> controllerProvider) {
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<FragmentGames> create(
      Provider<FragmentGamesPresenter> presenterProvider,
      Provider<FragmentController> controllerProvider) {
    return new FragmentGames_MembersInjector(presenterProvider, controllerProvider);
  }

  @Override
  public void injectMembers(FragmentGames instance) {
    // The presenter is injected before the controller, and each provider is asked once per
    // injectMembers call.
    injectPresenter(instance, presenterProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * The presenter comes in as Object and is cast, so a value of another type fails with a
   * ClassCastException.
   */
  public static void injectPresenter(FragmentGames instance,
      Object presenter) {
    instance.presenter = (FragmentGamesPresenter) presenter;
  }

  public static void injectController(FragmentGames instance, FragmentController controller) {
    instance.controller = controller;
  }
}
