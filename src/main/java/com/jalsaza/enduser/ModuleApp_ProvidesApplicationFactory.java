/*
 * Dagger Factory for the App held by a ModuleApp: get() forwards to the static
 * providesApplication, which calls the module's method on each call. A ModuleApp built with a null
 * App makes checkNotNull throw a NullPointerException with the quoted message.
 */
package com.jalsaza.enduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleApp_ProvidesApplicationFactory implements Factory<App> {
  private final ModuleApp module;

  public ModuleApp_ProvidesApplicationFactory(ModuleApp module) {
    this.module = module;
  }

  @Override
  public App get() {
    return providesApplication(module);
  }

  public static ModuleApp_ProvidesApplicationFactory create(ModuleApp module) {
    return new ModuleApp_ProvidesApplicationFactory(module);
  }

  public static App providesApplication(ModuleApp instance) {
    return Preconditions.checkNotNull(instance.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
