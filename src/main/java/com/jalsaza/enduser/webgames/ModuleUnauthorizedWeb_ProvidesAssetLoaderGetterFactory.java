/*
 * Dagger Factory for the WebViewAssetLoader of ModuleUnauthorizedWeb. get() delegates to the
 * static helper, which calls the module method, so each call returns a newly built loader. Only
 * the module is held, since the context the loader needs lives there.
 */
package com.jalsaza.enduser.webgames;

import androidx.webkit.WebViewAssetLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleUnauthorizedWeb_ProvidesAssetLoaderGetterFactory implements Factory<WebViewAssetLoader> {
  private final ModuleUnauthorizedWeb module;

  public ModuleUnauthorizedWeb_ProvidesAssetLoaderGetterFactory(ModuleUnauthorizedWeb module) {
    this.module = module;
  }

  @Override
  public WebViewAssetLoader get() {
    return providesAssetLoaderGetter(module);
  }

  public static ModuleUnauthorizedWeb_ProvidesAssetLoaderGetterFactory create(ModuleUnauthorizedWeb module) {
    return new ModuleUnauthorizedWeb_ProvidesAssetLoaderGetterFactory(module);
  }

  public static WebViewAssetLoader providesAssetLoaderGetter(ModuleUnauthorizedWeb module) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesAssetLoaderGetter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
