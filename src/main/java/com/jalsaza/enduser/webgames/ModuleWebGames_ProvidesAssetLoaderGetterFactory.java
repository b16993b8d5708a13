/*
 * Dagger Factory for the WebViewAssetLoader of ModuleWebGames. Each get() goes through the static
 * helper to the module method, which builds a fresh loader. The module is its only dependency,
 * because it already holds the Context.
 */
package com.jalsaza.enduser.webgames;

import androidx.webkit.WebViewAssetLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleWebGames_ProvidesAssetLoaderGetterFactory implements Factory<WebViewAssetLoader> {
  private final ModuleWebGames module;

  public ModuleWebGames_ProvidesAssetLoaderGetterFactory(ModuleWebGames module) {
    this.module = module;
  }

  @Override
  public WebViewAssetLoader get() {
    return providesAssetLoaderGetter(module);
  }

  public static ModuleWebGames_ProvidesAssetLoaderGetterFactory create(ModuleWebGames module) {
    return new ModuleWebGames_ProvidesAssetLoaderGetterFactory(module);
  }

  public static WebViewAssetLoader providesAssetLoaderGetter(ModuleWebGames module) {
    // A null loader causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAssetLoaderGetter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
