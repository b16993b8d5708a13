/*
 * Dagger Factory for the Realm from a ModuleApp: get() calls the module's providesRealm on each
 * call and passes the result through checkNotNull. When both open attempts fail, the null that
 * providesRealm returns becomes a NullPointerException here.
 */
package com.jalsaza.enduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleApp_ProvidesRealmFactory implements Factory<Realm> {
  private final ModuleApp module;

  public ModuleApp_ProvidesRealmFactory(ModuleApp module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return providesRealm(module);
  }

  public static ModuleApp_ProvidesRealmFactory create(ModuleApp module) {
    return new ModuleApp_ProvidesRealmFactory(module);
  }

  public static Realm providesRealm(ModuleApp instance) {
    return Preconditions.checkNotNull(instance.providesRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
