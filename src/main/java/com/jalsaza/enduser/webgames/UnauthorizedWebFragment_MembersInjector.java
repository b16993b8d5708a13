/*
 * Dagger MembersInjector that fills the fragment's two @Inject fields from providers.
 * injectMembers asks the presenter provider first, then the asset loader provider, and writes each
 * value straight into its field. Because the writes happen from this package, those fields must
 * not be private. The static inject methods make the same assignments without an injector
 * instance.
 */
package com.jalsaza.enduser.webgames;

import androidx.webkit.WebViewAssetLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnauthorizedWebFragment_MembersInjector implements MembersInjector<UnauthorizedWebFragment> {
  private final Provider<WebGamePresenter> presenterProvider;

  private final Provider<WebViewAssetLoader> webViewAssetLoaderProvider;

  public UnauthorizedWebFragment_MembersInjector(
      Provider<WebGamePresenter> presenterProvider,
      Provider<WebViewAssetLoader> webViewAssetLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.webViewAssetLoaderProvider = webViewAssetLoaderProvider;
  }

  public static MembersInjector<UnauthorizedWebFragment> create(
      Provider<WebGamePresenter> presenterProvider,
      Provider<WebViewAssetLoader> webViewAssetLoaderProvider) {
    return new UnauthorizedWebFragment_MembersInjector(presenterProvider, webViewAssetLoaderProvider);
  }

  @Override
  public void injectMembers(UnauthorizedWebFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectWebViewAssetLoader(instance, webViewAssetLoaderProvider.get());
  }

  public static void injectPresenter(UnauthorizedWebFragment instance, Object presenter) {
    // Throws ClassCastException if the object passed is not a WebGamePresenter.
    instance.presenter = (WebGamePresenter) presenter;
  }

  public static void injectWebViewAssetLoader(UnauthorizedWebFragment instance,
      WebViewAssetLoader webViewAssetLoader) {
    instance.webViewAssetLoader = webViewAssetLoader;
  }
}
