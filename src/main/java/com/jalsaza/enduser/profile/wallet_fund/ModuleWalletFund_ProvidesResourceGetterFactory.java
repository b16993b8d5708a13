/*
 * Supplies ResourceGetter from ModuleWalletFund alone; get() calls the module's
 * providesResourceGetter each time and never returns null.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no providers: the module builds the ResourceGetter on its own activity.
 */
public final class ModuleWalletFund_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final ModuleWalletFund module;

  /**
   * Holds only the module, because its provides method takes no arguments.
   */
  public ModuleWalletFund_ProvidesResourceGetterFactory(ModuleWalletFund module) {
    this.module = module;
  }

  @Override
  public ResourceGetter get() {
    return providesResourceGetter(module);
  }

  public static ModuleWalletFund_ProvidesResourceGetterFactory create(ModuleWalletFund module) {
    return new ModuleWalletFund_ProvidesResourceGetterFactory(module);
  }

  public static ResourceGetter providesResourceGetter(ModuleWalletFund instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesResourceGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
