/*
 * Factory that supplies ApiBuyInstantGame: on each get it pulls a Retrofit from its provider and
 * passes it to the module's provideBuyWagerApi. The static method rejects a null result with a
 * NullPointerException, because the provider method is not marked nullable.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstantPurchaseModule_ProvideBuyWagerApiFactory implements Factory<ApiBuyInstantGame> {
  private final InstantPurchaseModule module;
  private final Provider<Retrofit> appProvider;

  public InstantPurchaseModule_ProvideBuyWagerApiFactory(InstantPurchaseModule module,
      Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ApiBuyInstantGame get() {
    // Each call resolves the Retrofit provider again and calls the module again; this class caches
    // nothing.
    return provideBuyWagerApi(module, appProvider.get());
  }

  public static InstantPurchaseModule_ProvideBuyWagerApiFactory create(InstantPurchaseModule module,
      Provider<Retrofit> appProvider) {
    return new InstantPurchaseModule_ProvideBuyWagerApiFactory(module, appProvider);
  }

  public static ApiBuyInstantGame provideBuyWagerApi(InstantPurchaseModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideBuyWagerApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
