/*
 * Dagger factory that supplies the FragmentController by calling the module's
 * provideFragmentController on each get. It has no dependencies of its own and fails with a
 * NullPointerException if the module returns null.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.FragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleDeleteAccount_ProvideFragmentControllerFactory implements Factory<FragmentController> {
  private final ModuleDeleteAccount module;

  public ModuleDeleteAccount_ProvideFragmentControllerFactory(ModuleDeleteAccount module) {
    this.module = module;
  }

  @Override
  public FragmentController get() {
    return provideFragmentController(module);
  }

  public static ModuleDeleteAccount_ProvideFragmentControllerFactory create(ModuleDeleteAccount module) {
    return new ModuleDeleteAccount_ProvideFragmentControllerFactory(module);
  }

  public static FragmentController provideFragmentController(ModuleDeleteAccount instance) {
    // The module only casts its stored activity, so a null activity yields null here and trips
    // this check.
    return Preconditions.checkNotNull(instance.provideFragmentController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
