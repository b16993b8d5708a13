/*
 * Hosts the web login page in a WebView and turns its cookies into a saved login state. On
 * creation it enables cookies, and when the presenter reports no web login it wipes cookies and
 * saved data. The view is then set up, and the presenter asks it to load the login URL. After each
 * page finishes, its csrftoken and JSESSIONID cookies are copied into the presenter. Reaching the
 * redirect address, or a draw-game page that needs reloading, lets the presenter decide whether to
 * open the draw-game fragment.
 */
package com.jalsaza.enduser.webgames;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

import javax.inject.Inject;

public class LoginWebFragment extends Fragment implements FragmentBackStackResurrectionDelegate, LoginWebFragmentView {

    private FragmentController controller;
    /**
     * Full address the login flow ends on, built from the operator API host resource.
     * onPageFinished compares pages against it, and shouldOverrideUrlLoading lets it through.
     */
    private String REDIRECT_URL = App.get().getString(R.string.host_api_operator) + "/web/access/oidc/authorize";
    /**
     * Path part that marks terms-and-conditions pages. These pages may be navigated to, but their
     * cookies are not read.
     */
    private String T_AND_C_URL = "/terms-and-conditions/";

    @BindView(R.id.wv_game)
    WebView wv_game;
    @BindView(R.id.rL_progress_view)
    RelativeLayout rL_progress_view;
    @BindView(R.id.pb_web_progress)
    ProgressBar pb_web_progress;

    private Unbinder unbinder;
    /**
     * The process-wide cookie store shared by every WebView in the app. It is assigned in
     * onCreate, before any page loads.
     */
    private CookieManager cookieManager;
    @Inject
    WebViewAssetLoader webViewAssetLoader;
    @Inject
    LoginWebPresenter presenter;

    /**
     * The host activity must implement FragmentController, or the cast throws ClassCastException.
     * The toolbar is hidden and the drawer locked closed while the login page shows.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.controller = (FragmentController) context;
        this.controller.showToolbar(false);
        this.controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the checks below call the presenter.
        InjectorHelper.inject(this);
        cookieManager =  CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Writes the SameSite=None; Secure string for the root of the operator API host. The same
        // call is repeated before later loads and navigations.
        this.cookieManager.setCookie(App.get().getString(R.string.host_api_operator) + "/", "SameSite=None; Secure");
        // With no recorded web login, old cookies and saved session data are wiped, so the login
        // page starts fresh.
        if(!presenter.isUserSuccessLoggedIn()) {
            clearCookies(getContext());
            presenter.clearAllSavedData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_game_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The client has to be in place before showLogin, because showLogin loads the first URL
        // through loadWebGame.
        setupWebClientWithAssetsLoader();
        presenter.showLogin();
        return view;
    }


    @SuppressWarnings("deprecation")
    void setupWebClientWithAssetsLoader() {
        wv_game.setWebViewClient(new WebViewClientCompat() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(!url.contains(T_AND_C_URL)) {
                    // getCookie splits the cookie string without a null check, so it is only
                    // called when a string exists.
                    if (cookieManager.getCookie(url) != null) {
                        String csrfToken = getCookie(url, "csrftoken");
                        String jsessionid = getCookie(url, "JSESSIONID");
                        if (csrfToken != null) {
                            presenter.set(csrfToken);
                            presenter.setUserLoggedin();
                        }
                        if (jsessionid != null) {
                            presenter.setJssessionid(jsessionid);
                        }
                    }
                    // On the redirect address, loadView is called only after a csrftoken has set
                    // the login flag.
                    if (url.equalsIgnoreCase(REDIRECT_URL) || url.contains(REDIRECT_URL)) {
                        if (presenter.isUserSuccessLoggedIn()) {
                            presenter.loadView();
                        }
                    } else if (presenter.getWebScene() == WebScene.drawGame && presenter.getWebDrawGameStatus() == WebDrawGameStatus.needToReload) {
                        presenter.loadView();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                cookieManager.setCookie(url, "SameSite=None; Secure");
                if(url.equalsIgnoreCase(REDIRECT_URL) || url.contains(T_AND_C_URL) ) {
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().getHost();
                cookieManager.setCookie(url, "SameSite=None; Secure");
                if(request.getUrl().toString().equalsIgnoreCase(REDIRECT_URL) || request.getUrl().toString().contains(T_AND_C_URL)) {
                    view.loadUrl(request.getUrl().toString());
                    return false;
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return webViewAssetLoader.shouldInterceptRequest(request.getUrl());
            }
        });

        // JavaScript and DOM storage are on for the login pages. File access, and access from file
        // URLs, are off.
        WebSettings webSettings = wv_game.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        wv_game.setSoundEffectsEnabled(true);
        // Third-party cookies are accepted for this WebView, so cookies that other hosts set
        // during login are kept.
        cookieManager.setAcceptThirdPartyCookies(wv_game, true);
        // A logged-out user also loses the back history and the shared WebView cache.
        if(!presenter.isUserSuccessLoggedIn()) {
            wv_game.clearHistory();
            clearCache(getContext());
        }
    }

    @Override
    public void onDestroy() {
        // Clears the bound view fields and shows the toolbar again for the next screen.
        super.onDestroy();
        unbinder.unbind();
        this.controller.showToolbar(true);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity()).setNavigationTitle(getResources().getString(presenter.getTitleResource()).toUpperCase());
        controller.showToolbar(true);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void loadWebGame(String url) {
        cookieManager.getCookie(url);
        cookieManager.setCookie(App.get().getString(R.string.host_api_operator) + "/", "SameSite=None; Secure");
        wv_game.loadUrl(url);
    }

    @Override
    public void goToDrawGame(Games game, WebScene scene) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE", scene);
        controller.navigateTo(new FragmentAction(WebGameFragment.class.getName(),bundle,WebGameFragment.class.getName(), WebGameFragment.class.getName(),true));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Splits the cookie string on ';' and returns the text after the first '=' of the first entry
     * that contains cookieName. For csrftoken=abc; JSESSIONID=xyz and the name JSESSIONID, the
     * entry " JSESSIONID=xyz" gives xyz. With no matching entry it returns null.
     */
    private String getCookie(String webUrl, String cookieName) {
        String csrfToken = null;
        String JSESSIONID = null;
        String cookies = cookieManager.getCookie(webUrl);
        String[] cookieEntries = cookies.split(";");
        for (String entry : cookieEntries) {
            if (entry.contains(cookieName)) {
                // An empty value, as when the server clears the cookie, gives null.
                String[] keyValue = entry.split("=");
                if(cookieName.contains("csrftoken")) {
                    csrfToken = keyValue.length > 1 ? keyValue[1] : null;
                    return csrfToken;
                } else {
                    JSESSIONID = keyValue.length > 1 ? keyValue[1] : null;
                    return JSESSIONID;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private void clearCookies(Context context) {
        // From API 22, removeAllCookies runs asynchronously with no callback, and flush writes the
        // store to disk. Older versions remove cookies inside a CookieSyncManager session and sync
        // at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            cookieManager.removeAllCookies( null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * The WebView cache is shared by the whole app, so a throwaway WebView clears it, and true
     * also deletes the files on disk. This must run on the UI thread, because it creates a
     * WebView.
     */
    public static void clearCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
    }
}
