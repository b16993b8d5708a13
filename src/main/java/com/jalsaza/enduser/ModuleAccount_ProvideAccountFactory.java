/*
 * Dagger Factory that hands out the NLSPreference from a ModuleAccount: get() and the static
 * provideAccount both call the module's provideAccount on each call. If that returns null,
 * checkNotNull throws a NullPointerException with the quoted message. Nothing here caches the
 * result, and create wraps a given module.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.login.NLSPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleAccount_ProvideAccountFactory implements Factory<NLSPreference> {
  private final ModuleAccount module;

  public ModuleAccount_ProvideAccountFactory(ModuleAccount module) {
    this.module = module;
  }

  @Override
  public NLSPreference get() {
    return provideAccount(module);
  }

  public static ModuleAccount_ProvideAccountFactory create(ModuleAccount module) {
    return new ModuleAccount_ProvideAccountFactory(module);
  }

  public static NLSPreference provideAccount(ModuleAccount instance) {
    return Preconditions.checkNotNull(instance.provideAccount(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
