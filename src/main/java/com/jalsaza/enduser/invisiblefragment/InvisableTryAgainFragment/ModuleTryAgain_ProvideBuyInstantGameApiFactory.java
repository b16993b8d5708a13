/*
 * Supplies an ApiBuyInstantGame by taking a Retrofit from appProvider on each get() and passing it
 * to ModuleTryAgain's provideBuyInstantGameApi. It does this through the static method of the same
 * name, which callers that already hold a module and a Retrofit can also use directly.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleTryAgain_ProvideBuyInstantGameApiFactory implements Factory<ApiBuyInstantGame> {
  private final ModuleTryAgain module;

  private final Provider<Retrofit> appProvider;

  public ModuleTryAgain_ProvideBuyInstantGameApiFactory(
      ModuleTryAgain module, Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ApiBuyInstantGame get() {
    return provideBuyInstantGameApi(module, appProvider.get());
  }

  public static ModuleTryAgain_ProvideBuyInstantGameApiFactory create(
      ModuleTryAgain module, Provider<Retrofit> appProvider) {
    return new ModuleTryAgain_ProvideBuyInstantGameApiFactory(module, appProvider);
  }

  public static ApiBuyInstantGame provideBuyInstantGameApi(
      ModuleTryAgain instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideBuyInstantGameApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
