/*
 * Supplies GetScratchApi by passing a Realm from its provider to RapidModule.provideGetScratchApi
 * and refusing a null result.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.rapid.api.GetScratchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RapidModule_ProvideGetScratchApiFactory implements Factory<GetScratchApi> {
  private final RapidModule module;

  private final Provider<Realm> realmProvider;

  public RapidModule_ProvideGetScratchApiFactory(RapidModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public GetScratchApi get() {
    // A Realm is asked of the provider on every get() and the module is called again each time;
    // this class neither caches nor closes it.
    return provideGetScratchApi(module, realmProvider.get());
  }

  public static RapidModule_ProvideGetScratchApiFactory create(RapidModule module, Provider<Realm> realmProvider) {
    return new RapidModule_ProvideGetScratchApiFactory(module, realmProvider);
  }

  /**
   * A null return becomes a NullPointerException with the message below.
   */
  public static GetScratchApi provideGetScratchApi(RapidModule instance, Realm realm) {
    return Preconditions.checkNotNull(
        instance.provideGetScratchApi(realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
