/*
 * Dagger factory that supplies the FragmentController by calling the module's
 * provideFragmentController on each get. A null result is rejected with a NullPointerException
 * that carries the non-@Nullable message.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.FragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleLimits_ProvideFragmentControllerFactory implements Factory<FragmentController> {
  private final ModuleLimits module;

  public ModuleLimits_ProvideFragmentControllerFactory(ModuleLimits module) {
    this.module = module;
  }

  @Override
  public FragmentController get() {
    return provideFragmentController(module);
  }

  public static ModuleLimits_ProvideFragmentControllerFactory create(ModuleLimits module) {
    return new ModuleLimits_ProvideFragmentControllerFactory(module);
  }

  /**
   * This static form lets callers use the module method with the same null check but without a
   * factory instance.
   */
  public static FragmentController provideFragmentController(ModuleLimits instance) {
    return Preconditions.checkNotNull(instance.provideFragmentController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
