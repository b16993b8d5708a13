/*
 * Dagger factory for the DeleteAccountAPI binding. get pulls a Retrofit from its provider and
 * calls the module's provideAccountAccessApi through a static helper that rejects a null result.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.profile.deleteaccount.api.DeleteAccountAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleDeleteAccount_ProvideAccountAccessApiFactory implements Factory<DeleteAccountAPI> {
  private final ModuleDeleteAccount module;
    private final Provider<Retrofit> appProvider;

    public ModuleDeleteAccount_ProvideAccountAccessApiFactory(ModuleDeleteAccount module, Provider<Retrofit> appProvider){
      this.module=module;
      this.appProvider = appProvider;
    }

    @Override
    public DeleteAccountAPI get() {
      // Retrofit is fetched from the provider on each get call.
      return provideAccountAccessApi(module,appProvider.get());
    }

  public static ModuleDeleteAccount_ProvideAccountAccessApiFactory create(ModuleDeleteAccount module, Provider<Retrofit>appProvider) {
	  return new ModuleDeleteAccount_ProvideAccountAccessApiFactory(module,appProvider);
  }

  public static DeleteAccountAPI provideAccountAccessApi(ModuleDeleteAccount module, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message, because the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideAccountAccessApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
