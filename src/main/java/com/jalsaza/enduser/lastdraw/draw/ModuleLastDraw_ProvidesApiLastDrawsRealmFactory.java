/*
 * Dagger Factory for APILastDrawsRealm: each get() takes a Realm from its provider and passes it
 * to ModuleLastDraw.providesApiLastDrawsRealm, which wraps it.
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.lastdraw.draw.api.APILastDrawsRealm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ModuleLastDraw_ProvidesApiLastDrawsRealmFactory implements Factory<APILastDrawsRealm> {
  private final ModuleLastDraw module;
  private final Provider<Realm> realmProvider;
  public ModuleLastDraw_ProvidesApiLastDrawsRealmFactory(ModuleLastDraw module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }
  @Override
  public APILastDrawsRealm get() {
    // The Realm is obtained from the provider on each call; this class holds no Realm of its own.
    return providesApiLastDrawsRealm(module, realmProvider.get());
  }
  public static ModuleLastDraw_ProvidesApiLastDrawsRealmFactory create(ModuleLastDraw module, Provider<Realm> realmProvider) {
    return new ModuleLastDraw_ProvidesApiLastDrawsRealmFactory(module, realmProvider);
  }
  public static APILastDrawsRealm providesApiLastDrawsRealm(ModuleLastDraw instance, Realm realm) {
    // Turns a null result from providesApiLastDrawsRealm into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesApiLastDrawsRealm(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
