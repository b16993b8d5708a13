/*
 * Supplies the FragmentController held by FragmentGamesModule; get() delegates to the static
 * provideFragmentController, which calls the module's method with no arguments.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.FragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentGamesModule_ProvideFragmentControllerFactory implements Factory<FragmentController> {
  private final FragmentGamesModule module;

  public FragmentGamesModule_ProvideFragmentControllerFactory(FragmentGamesModule module) {
    this.module = module;
  }

  @Override
  public FragmentController get() {
    return provideFragmentController(module);
  }

  public static FragmentGamesModule_ProvideFragmentControllerFactory create(
      FragmentGamesModule module) {
    return new FragmentGamesModule_ProvideFragmentControllerFactory(module);
  }

  /**
   * A null result from the module fails at once with a NullPointerException carrying the message
   * below instead of being returned.
   */
  public static FragmentController provideFragmentController(FragmentGamesModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
