/*
 * Supplies TicketHistoryRealmAPI to a Dagger graph. get() obtains a Realm from realmProvider and
 * passes it to InstantPurchaseModule.providesTicketHistoryRealmAPI, throwing NullPointerException
 * if the module returns null. The static method makes the same call when a Realm is already in
 * hand.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class InstantPurchaseModule_ProvidesTicketHistoryRealmAPIFactory implements Factory<TicketHistoryRealmAPI> {
  private final InstantPurchaseModule module;

  private final Provider<Realm> realmProvider;

  public InstantPurchaseModule_ProvidesTicketHistoryRealmAPIFactory(InstantPurchaseModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public TicketHistoryRealmAPI get() {
    // A Realm is requested from the provider on every call, so that Realm's lifetime is governed
    // by the provider, not by this factory.
    return providesTicketHistoryRealmAPI(module, realmProvider.get());
  }

  public static InstantPurchaseModule_ProvidesTicketHistoryRealmAPIFactory create(
      InstantPurchaseModule module, Provider<Realm> realmProvider) {
    return new InstantPurchaseModule_ProvidesTicketHistoryRealmAPIFactory(module, realmProvider);
  }

  public static TicketHistoryRealmAPI providesTicketHistoryRealmAPI(InstantPurchaseModule instance,
      Realm realm) {
    return Preconditions.checkNotNull(instance.providesTicketHistoryRealmAPI(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
