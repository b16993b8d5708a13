/*
 * Dagger Factory for the WebViewAssetLoader of ModuleLoginWeb. Each get() calls the module method
 * through the static helper, so each call builds a new loader. No providers are needed, because
 * the module already holds the Context it uses.
 */
package com.jalsaza.enduser.webgames;

import androidx.webkit.WebViewAssetLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleLoginWeb_ProvidesAssetLoaderGetterFactory implements Factory<WebViewAssetLoader> {
  private final ModuleLoginWeb module;

  public ModuleLoginWeb_ProvidesAssetLoaderGetterFactory(ModuleLoginWeb module) {
    this.module = module;
  }

  @Override
  public WebViewAssetLoader get() {
    return providesAssetLoaderGetter(module);
  }

  public static ModuleLoginWeb_ProvidesAssetLoaderGetterFactory create(ModuleLoginWeb module) {
    return new ModuleLoginWeb_ProvidesAssetLoaderGetterFactory(module);
  }

  public static WebViewAssetLoader providesAssetLoaderGetter(ModuleLoginWeb module) {
    // A null loader from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAssetLoaderGetter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
