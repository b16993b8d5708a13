/*
 * Supplies GetTicketApi to Dagger by asking the held PurchaseModule to build one from a Realm
 * taken from the provider. A null result is refused.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.purchase.lottery.api.GetTicketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PurchaseModule_ProvideGetTicketApiFactory implements Factory<GetTicketApi> {
  private final PurchaseModule module;

  private final Provider<Realm> realmProvider;

  public PurchaseModule_ProvideGetTicketApiFactory(
      PurchaseModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  /**
   * Fetches a Realm from realmProvider on each call and hands it to the module. If the module
   * returns null, checkNotNull throws with the message given.
   */
  @Override
  public GetTicketApi get() {
    return Preconditions.checkNotNull(
        module.provideGetTicketApi(realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the two arguments; no Realm is requested and no ticket API is built until get is
   * called.
   */
  public static PurchaseModule_ProvideGetTicketApiFactory create(
      PurchaseModule module, Provider<Realm> realmProvider) {
    return new PurchaseModule_ProvideGetTicketApiFactory(module, realmProvider);
  }

  /** Calls {@link PurchaseModule#provideGetTicketApi(Realm)} and rejects a null result. */
  public static GetTicketApi provideGetTicketApi(
      PurchaseModule instance, Realm realm) {
    return Preconditions.checkNotNull(
        instance.provideGetTicketApi(realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
