/*
 * Fills the two injected fields of a WebGameFragment from its providers. injectMembers pulls a
 * value from each provider on every call, and the static inject methods let callers set one field
 * directly.
 */
package com.jalsaza.enduser.webgames;

import androidx.webkit.WebViewAssetLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter and asset loader fields of the fragment, which are package-private so they
 * can be set from here.
 */
public final class WebGameFragment_MembersInjector implements MembersInjector<WebGameFragment> {
  private final Provider<WebGamePresenter> presenterProvider;

  private final Provider<WebViewAssetLoader> webViewAssetLoaderProvider;

  public WebGameFragment_MembersInjector(
      Provider<WebGamePresenter> presenterProvider,
      Provider<WebViewAssetLoader> webViewAssetLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.webViewAssetLoaderProvider = webViewAssetLoaderProvider;
  }

  public static MembersInjector<WebGameFragment> create(
      Provider<WebGamePresenter> presenterProvider,
      Provider<WebViewAssetLoader> webViewAssetLoaderProvider) {
    return new WebGameFragment_MembersInjector(presenterProvider, webViewAssetLoaderProvider);
  }

  @Override
  public void injectMembers(WebGameFragment instance) {
    // Each provider is asked once per call, so two fragments can get different instances unless
    // the providers reuse one.
    injectPresenter(instance, presenterProvider.get());
    injectWebViewAssetLoader(instance, webViewAssetLoaderProvider.get());
  }

  /**
   * Takes Object because WebGamePresenter is package-private; a value of another type throws
   * ClassCastException.
   */
  public static void injectPresenter(WebGameFragment instance, Object presenter) {
    instance.presenter = (WebGamePresenter) presenter;
  }

  public static void injectWebViewAssetLoader(WebGameFragment instance,
      WebViewAssetLoader webViewAssetLoader) {
    // Plain field assignment with no null check, so a null loader is stored as is.
    instance.webViewAssetLoader = webViewAssetLoader;
  }
}
