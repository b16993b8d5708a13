/*
 * Dagger factory for ResourceGetter that needs no providers: every get() calls
 * MainActivityModule.providesResourceGetter directly.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.ResourceGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesResourceGetterFactory implements Factory<ResourceGetter> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesResourceGetterFactory(MainActivityModule module) {
    this.module = module;
  }

  /**
   * Builds a new value on every call; no instance is kept.
   */
  @Override
  public ResourceGetter get() {  
    return providesResourceGetter(module);
  }

  public static MainActivityModule_ProvidesResourceGetterFactory create(MainActivityModule module) {  
    return new MainActivityModule_ProvidesResourceGetterFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below rather
   * than passing null on.
   */
  public static ResourceGetter providesResourceGetter(MainActivityModule module) {
    return Preconditions.checkNotNull(
        module.providesResourceGetter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
