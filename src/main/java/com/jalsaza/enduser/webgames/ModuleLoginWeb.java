/*
 * Dagger module for the login web screen. It keeps the view, game, scene, session id, mode and
 * context it was built with. providePresenter joins them with the injected analytics and
 * preference into a LoginWebPresenterImpl. providesAssetLoaderGetter builds a WebViewAssetLoader
 * from the context. Both provider methods carry the PerSubactivity annotation.
 */
package com.jalsaza.enduser.webgames;

import android.content.Context;
import android.net.Uri;

import androidx.webkit.WebViewAssetLoader;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleLoginWeb {

    private LoginWebFragmentView view;
    private Games game;
    private WebScene webScene;
    private String sessionId;
    private WebGameMode gameMode;
    /**
     * The context is read only when building the asset loader.
     */
    private Context context;

    public ModuleLoginWeb(LoginWebFragmentView view, Games game, WebScene webScene, String sessionId, WebGameMode gameMode, Context context) {
        this.view = view;
        this.game = game;
        this.webScene = webScene;
        this.sessionId = sessionId;
        this.gameMode = gameMode;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public LoginWebPresenter providePresenter(NLSAnalytics analytics, NLSPreference preference) {
        return new LoginWebPresenterImpl(view, game, analytics, preference, webScene, sessionId, gameMode);
    }

    @PerSubactivity
    @Provides
    public WebViewAssetLoader providesAssetLoaderGetter() {
        // The domain is the authority (host and optional port) of the host_www_lottery string
        // resource, so only URLs on that host with a path under /assets/ are answered from the
        // app's bundled assets. setHttpAllowed lets plain http URLs match as well as https.
        return new WebViewAssetLoader.Builder()
                .setDomain(Uri.parse(context.getString(R.string.host_www_lottery)).getAuthority())
                .setHttpAllowed(true)
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                .build();
    }
}
