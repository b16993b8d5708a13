/*
 * Supplies a TicketHistoryRealmAPI by taking a Realm from its provider at each get call and
 * passing it to RapidModule.providesTicketHistoryRealmAPI. The interactor factory in this package
 * takes a Provider of this same type.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RapidModule_ProvidesTicketHistoryRealmAPIFactory implements Factory<TicketHistoryRealmAPI> {
  private final RapidModule module;

  private final Provider<Realm> realmProvider;

  public RapidModule_ProvidesTicketHistoryRealmAPIFactory(RapidModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public TicketHistoryRealmAPI get() {
    // The Realm is fetched at call time, not at construction, so building this factory obtains no
    // Realm.
    return providesTicketHistoryRealmAPI(module, realmProvider.get());
  }

  public static RapidModule_ProvidesTicketHistoryRealmAPIFactory create(RapidModule module, Provider<Realm> realmProvider) {
    return new RapidModule_ProvidesTicketHistoryRealmAPIFactory(module, realmProvider);
  }

  public static TicketHistoryRealmAPI providesTicketHistoryRealmAPI(RapidModule instance, Realm realm) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesTicketHistoryRealmAPI(realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
