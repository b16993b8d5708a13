/*
 * Supplies ResourceGetter to Dagger by calling the module's providesResourceGetter method, which
 * takes no inputs, so the factory holds only the module.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleWithdrawMoneyToBank_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleWithdrawMoneyToBank module;

  public ModuleWithdrawMoneyToBank_ProvidesResourceGetterFactory(ModuleWithdrawMoneyToBank module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleWithdrawMoneyToBank_ProvidesResourceGetterFactory create(ModuleWithdrawMoneyToBank module) {
    return new ModuleWithdrawMoneyToBank_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleWithdrawMoneyToBank module) {
    // Rejects a null ResourceGetter with NullPointerException; each get() calls the module again,
    // so sharing one instance is up to the module or an outer scope.
    return Preconditions.checkNotNull(module.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
