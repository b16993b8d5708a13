/*
 * Adapts the module's fragment-controller provider to Factory. Each get() asks the module again,
 * which casts its stored activity, and a null result is rejected by checkNotNull.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.FragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleAccountAccess_ProvideFragmentControllerFactory
    implements Factory<FragmentController> {
  private final ModuleAccountAccess module;

  public ModuleAccountAccess_ProvideFragmentControllerFactory(ModuleAccountAccess module) {
    this.module = module;
  }

  @Override
  public FragmentController get() {
    return provideFragmentController(module);
  }

  public static ModuleAccountAccess_ProvideFragmentControllerFactory create(
      ModuleAccountAccess module) {
    return new ModuleAccountAccess_ProvideFragmentControllerFactory(module);
  }

  /**
   * Static, so callers that already hold a module can get the controller without creating a
   * factory.
   */
  public static FragmentController provideFragmentController(ModuleAccountAccess instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
