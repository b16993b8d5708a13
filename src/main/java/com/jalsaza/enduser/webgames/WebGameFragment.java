/*
 * Hosts one WebView whose client drives the flow. The presenter picks the URL in loadView and
 * calls back loadWebGame or goToWebLogin. Each page start shows the progress overlay, and each
 * page finish hides it, stores any session cookies and may ask the presenter to load again. The
 * toolbar is hidden and the drawer locked while the fragment is attached, and both are restored
 * when its view is destroyed. onCreate must inject before onCreateView, which uses the presenter
 * and the asset loader.
 */
package com.jalsaza.enduser.webgames;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.FragmentsNavigation;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.utils.Utils;

import javax.inject.Inject;

/**
 * Plays a web game (instant or draw) or shows a played ticket's details in a web view. Pages under
 * the asset loader's domain come from the app assets. After each page the csrftoken and
 * JSESSIONID cookies go to the presenter.
 */
public class WebGameFragment extends Fragment implements FragmentBackStackResurrectionDelegate, WebGameView {

    /**
     * The hosting activity, cast in onAttach; a host that does not implement FragmentController
     * throws ClassCastException there.
     */
    private FragmentController controller;

    private Unbinder unbinder;

    @Inject
    WebViewAssetLoader webViewAssetLoader;

    @Inject
    WebGamePresenter presenter;

    @BindView(R.id.wv_game)
    WebView wv_game;

    @BindView(R.id.rL_progress_view)
    RelativeLayout rL_progress_view;

    @BindView(R.id.pb_web_progress)
    ProgressBar pb_web_progress;

    /**
     * The process-wide CookieManager shared with every WebView; cookies are read from it after
     * each page.
     */
    private CookieManager cookieManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controller = (FragmentController) context;
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHelper.inject(this);
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.web_game_fragment, container, false);
        // Binding must come before setupWebClient, which dereferences wv_game.
        unbinder = ButterKnife.bind(this, root);
        setupWebClient();
        // Loads only after the client is set, so the first page's start and finish reach the
        // callbacks below.
        presenter.loadView();
        return root;
    }

    void setupWebClient() {
        wv_game.setWebViewClient(new WebViewClientCompat() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The web view stays invisible until onPageFinished, so pages are not shown while
                // they load.
                showLoader(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoader(false);
                // Example: for a cookie string "a=1; csrftoken=xyz; JSESSIONID=abc" this gives
                // xyz, and the next line gives abc.
                String csrf = getCookie(url, "csrftoken");
                String jsession = getCookie(url, "JSESSIONID");
                if (csrf != null) {
                    // A csrf token on any finished page counts as a successful web login, which
                    // the presenter's loadView checks before opening a game.
                    presenter.set(csrf);
                    presenter.setUserLoggedin();
                }
                if (jsession != null) presenter.setJssessionid(jsession);
                // Only a draw game marked needToReload triggers a second loadView; the presenter
                // sets loaded when it opens the draw game, so a later page finish does not load it
                // again.
                if (presenter.getWebScene() == WebScene.drawGame && presenter.getWebDrawGameStatus() == WebDrawGameStatus.needToReload) {
                    presenter.loadView();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // null for URLs outside the loader's domain and path: the WebView fetches them.
                return webViewAssetLoader.shouldInterceptRequest(request.getUrl());
            }
        });

        WebSettings wvSettings = wv_game.getSettings();
        // JavaScript and DOM storage are on for the game pages, and both file-URL cross-access
        // flags are off.
        wvSettings.setJavaScriptEnabled(true);
        wvSettings.setDomStorageEnabled(true);
        wvSettings.setAllowFileAccessFromFileURLs(false);
        wvSettings.setAllowUniversalAccessFromFileURLs(false);
        // Blocks the file system only: file:///android_asset pages still load.
        wvSettings.setAllowFileAccess(false);
        // Compatibility mode lets a secure page load some insecure content, as the platform
        // decides.
        wvSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        wv_game.setSoundEffectsEnabled(true);
        // The third-party cookie setting applies to this view only, since it is set per WebView.
        cookieManager.setAcceptThirdPartyCookies(wv_game, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroyed before unbind, which sets wv_game to null.
        Utils.destroyWebView(wv_game);
        unbinder.unbind();
        // Undoes what onAttach set: the toolbar returns and the drawer unlocks.
        controller.showToolbar(true);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // A return from the back stack repeats onAttach's toolbar and drawer changes and restores
        // the title, upper-cased in the default locale.
        controller.setNavigationTitle(getResources().getString(presenter.getTitleResource()).toUpperCase());
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void loadWebGame(String url) {
        wv_game.loadUrl(url);
    }

    @Override
    public void showLoader(Boolean show) {
        // A null argument throws NullPointerException on unboxing.
        if (show) {
            wv_game.setVisibility(View.INVISIBLE);
            rL_progress_view.setVisibility(View.VISIBLE);
            pb_web_progress.start();
        } else {
            wv_game.setVisibility(View.VISIBLE);
            rL_progress_view.setVisibility(View.GONE);
            pb_web_progress.stop();
        }
    }

    /**
     * Opens the web-games login, which after login opens this game and scene again.
     */
    @Override
    public void goToWebLogin(Games game, WebScene scene) {
        // Copies the current arguments, so the login screen receives them plus the game and the
        // scene, with any existing values under these two keys replaced.
        Bundle args = new Bundle(getArguments());
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        args.putSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE", scene);
        controller.navigateTo(new FragmentAction(FragmentsNavigation.FRAGMENT_WEB_LOGIN, args,
                FragmentsNavigation.FRAGMENT_WEB_LOGIN, FragmentsNavigation.FRAGMENT_WEB_LOGIN));
    }

    /**
     * Value of the first cookie for url whose entry contains name, or null.
     */
    private String getCookie(String url, String name) {
        String cookies = cookieManager.getCookie(url);
        if (cookies == null) return null;
        // Splitting on ';' keeps the leading space of each later entry, but that space stays on
        // the name side, so the value is clean. An entry with no value or an empty value gives
        // null and stops the search.
        for (String entry : cookies.split(";")) {
            if (entry.contains(name)) {
                String[] pair = entry.split("=", 2);
                return pair.length > 1 && !pair[1].isEmpty() ? pair[1] : null;
            }
        }
        return null;
    }
}
