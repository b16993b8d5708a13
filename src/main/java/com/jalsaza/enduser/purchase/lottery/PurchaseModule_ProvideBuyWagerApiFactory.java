/*
 * Supplies ApiBuyWager to Dagger by asking the held PurchaseModule to build one from a Retrofit
 * taken from the provider. A null result is refused.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.purchase.lottery.api.ApiBuyWager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PurchaseModule_ProvideBuyWagerApiFactory implements Factory<ApiBuyWager> {
  private final PurchaseModule module;

  private final Provider<Retrofit> appProvider;

  public PurchaseModule_ProvideBuyWagerApiFactory(
      PurchaseModule module, Provider<Retrofit> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Fetches a Retrofit from appProvider on each call and passes it to the module. If the module
   * returns null, checkNotNull throws with the message given.
   */
  @Override
  public ApiBuyWager get() {
    return Preconditions.checkNotNull(
        module.provideBuyWagerApi(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the two arguments; no Retrofit is requested and no API is built until get is
   * called.
   */
  public static PurchaseModule_ProvideBuyWagerApiFactory create(
      PurchaseModule module, Provider<Retrofit> appProvider) {
    return new PurchaseModule_ProvideBuyWagerApiFactory(module, appProvider);
  }

  /** Calls {@link PurchaseModule#provideBuyWagerApi(Retrofit)} and rejects a null result. */
  public static ApiBuyWager provideBuyWagerApi(
      PurchaseModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideBuyWagerApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
