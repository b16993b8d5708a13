/*
 * Shows a web game in a WebView without a logged-in session, acting as the WebGameView that a
 * WebGamePresenter drives. onCreate injects the presenter and asset loader, turns on cookies, and
 * wipes all cookies unless the presenter reports a successful login. onCreateView binds the views,
 * sets up the WebView client, then asks the presenter to load. After each page finishes, the
 * csrftoken and JSESSIONID cookies are copied into the presenter, and the presenter reloads on
 * reaching the authorize URL or when a draw game needs reloading. The host activity must be a
 * FragmentController, whose toolbar and drawer the lifecycle callbacks switch.
 */
package com.jalsaza.enduser.webgames;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;

import javax.inject.Inject;

public class UnauthorizedWebFragment extends Fragment implements FragmentBackStackResurrectionDelegate, WebGameView {


    private FragmentController controller;

    private  Unbinder unbinder;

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

    private CookieManager cookieManager;

    /**
     * Built once per fragment from the host_api_operator resource plus the authorize path. Both
     * the navigation filter and the post-load check compare URLs against it.
     */
    private String REDIRECT_URL = App.get().getString(R.string.host_api_operator) + "/web/access/oidc/authorize";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity does not implement FragmentController.
        controller = (FragmentController) context;
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter check below, because presenter is null until injected.
        InjectorHelper.inject(this);
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // Without a completed login, any cookies left from earlier sessions are removed, so the
        // page starts unauthenticated.
        if (!presenter.isUserSuccessLoggedIn()) {
            clearWebViewCache();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.web_game_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The client is installed before loadView, so the first page already passes through it and
        // the asset loader.
        setupWebClient();
        presenter.loadView();
        return root;
    }

    void setupWebClient() {

        wv_game.setWebViewClient(new WebViewClientCompat() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The cookie helper below splits the cookie string directly, so it is only reached
                // when this URL has cookies.
                if (cookieManager.getCookie(url) != null) {
                    final String SEARCH_CSRF = "csrftoken";
                    final String SEARCH_JSESSION = "JSESSIONID";

                    String mCsrf = getCookie(url, SEARCH_CSRF);
                    String mJsession = getCookie(url, SEARCH_JSESSION);

                    // A csrftoken cookie counts as login. The presenter stores the token and marks
                    // the user logged in, which the redirect check below then reads.
                    if (mCsrf!=null){
                        presenter.set(mCsrf);
                        presenter.setUserLoggedin();
                    }

                    if (mJsession!=null) presenter.setJssessionid(mJsession);

                }

                // contains also matches the authorize URL with a query added, e.g. REDIRECT_URL +
                // "?code=x". The page is reloaded there only once login has succeeded.
                if (url.equalsIgnoreCase(REDIRECT_URL)||url.contains(REDIRECT_URL)){
                    if (presenter.isUserSuccessLoggedIn()) {
                        presenter.loadView();
                    }
                }else if (presenter.getWebScene() == WebScene.drawGame && presenter.getWebDrawGameStatus() == WebDrawGameStatus.needToReload){
                        presenter.loadView();
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
                // Only the authorize URL (ignoring case) is loaded, explicitly through loadUrl.
                // Every other navigation returns true, so the WebView does not follow it.
                if (url.equalsIgnoreCase(REDIRECT_URL))  {
                    view.loadUrl(url);
                    return false;
                }else{
                    return true;
                }
            }

            // Same rule for the request-based overload that newer Android versions call.
            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
                if (request.getUrl().toString().equalsIgnoreCase(REDIRECT_URL))  {
                    view.loadUrl(request.getUrl().toString());
                    return false;
                }else{
                    return true;
                }
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(@NonNull WebView view,
                                                              @NonNull WebResourceRequest request) {
                // The loader returns local asset responses for matching /assets/ URLs and null for
                // all others, which lets the WebView fetch those normally.
                return webViewAssetLoader.shouldInterceptRequest(request.getUrl());
            }
        });

        WebSettings wvSettings = wv_game.getSettings();
        wvSettings.setJavaScriptEnabled(true);
        wvSettings.setDomStorageEnabled(true);
        // File access stays off. Local assets reach the page through the asset loader's http(s)
        // domain instead of file URLs.
        wvSettings.setAllowUniversalAccessFromFileURLs(false);
        wvSettings.setAllowFileAccessFromFileURLs(false);
        wv_game.setSoundEffectsEnabled(true);
        // Compatibility mode lets some insecure content load on secure pages.
        wvSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        wvSettings.setAllowFileAccess(false);
        wvSettings.setAllowContentAccess(true);
        // Third-party cookies are enabled for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(wv_game, true);
    }

    @SuppressWarnings("deprecation")
    public void clearWebViewCache() {
        // removeAllCookie is deprecated and is called after creating the CookieSyncManager
        // instance. It clears every cookie in the app's WebView cookie store, not just the game
        // host's.
        CookieSyncManager.createInstance(this.getContext());
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields. A second unbind throws IllegalStateException.
        unbinder.unbind();
        controller.showToolbar(true);
    }

    // FRAGMENT BACK STACK FRAGMENT

    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity())
                .setNavigationTitle(getResources().getString(presenter.getTitleResource()).toUpperCase());
        // Unlike onAttach, returning from the back stack shows the toolbar; the drawer stays
        // locked closed.
        controller.showToolbar(true);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the view hides the toolbar and unlocks the drawer; onDestroy later shows the
        // toolbar again.
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

    }

    @Override
    public void loadWebGame(String url) {
        cookieManager.getCookie(url);
        wv_game.loadUrl(url);
    }

    @Override
    public void showLoader(Boolean show) {
        // A null argument throws on unboxing. While loading, the WebView is INVISIBLE, so it keeps
        // its layout space behind the progress view.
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

    @Override
    public void goToWebLogin(Games game, WebScene scene) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Returns the value of the first cookie for the given URL whose entry contains the given name, or null.
    public String getCookie(String siteName,String CookieName){
        String CookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        // Entries are split on ';' only, so each entry after the first keeps its leading space.
        // For example, "a=1; csrftoken=x" gives " csrftoken=x", which still matches through
        // contains.
        String[] cookieEntries=cookies.split(";");
        for (String entry : cookieEntries ){
            // The match is a substring check on the whole entry, and the value returned is the
            // text between the first and second '=', or null when that text is empty.
            if(entry.contains(CookieName)){
                String[] keyValue=entry.split("=");
                CookieValue = keyValue.length > 1 ? keyValue[1] : null;
                break;
            }
        }
        return CookieValue;
    }
}
