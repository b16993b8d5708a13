/*
 * Fills LoginWebFragment's injected fields from two providers. injectMembers takes one instance
 * from each and assigns it directly to the fragment's package-private fields, the presenter first.
 */
package com.jalsaza.enduser.webgames;

import androidx.webkit.WebViewAssetLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWebFragment_MembersInjector implements MembersInjector<LoginWebFragment> {
    private final Provider<LoginWebPresenter> presenterProvider;

    private final Provider<WebViewAssetLoader> webViewAssetLoaderProvider;

    public LoginWebFragment_MembersInjector(
            Provider<LoginWebPresenter> presenterProvider,
            Provider<WebViewAssetLoader> webViewAssetLoaderProvider) {
        this.presenterProvider = presenterProvider;
        this.webViewAssetLoaderProvider = webViewAssetLoaderProvider;
    }

    /**
     * Static factory that takes its providers in the same order as the constructor.
     */
    public static MembersInjector<LoginWebFragment> create(
            Provider<LoginWebPresenter> presenterProvider,
            Provider<WebViewAssetLoader> webViewAssetLoaderProvider) {
        return new LoginWebFragment_MembersInjector(presenterProvider, webViewAssetLoaderProvider);
    }

    @Override
    public void injectMembers(LoginWebFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectWebViewAssetLoader(instance, webViewAssetLoaderProvider.get());
    }

    /**
     * Takes an Object and casts it, so a value that is not a LoginWebPresenter fails with
     * ClassCastException during injection.
     */
    public static void injectPresenter(LoginWebFragment instance, Object presenter) {
        instance.presenter = (LoginWebPresenter) presenter;
    }

    /**
     * Public and static, so a caller holding a WebViewAssetLoader can set the fragment's loader
     * field directly without going through injectMembers.
     */
    @SuppressWarnings("WeakerAccess")
    public static void injectWebViewAssetLoader(
            LoginWebFragment instance, WebViewAssetLoader webViewAssetLoader) {
        instance.webViewAssetLoader = webViewAssetLoader;
    }
}
