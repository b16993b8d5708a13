/*
 * Dagger module for the web game screen used without a login. It stores the view, game, scene,
 * session id, mode, bet amount and context passed to its constructor. providePresenter combines
 * them with the injected analytics and preference into a WebGamePresenterImpl.
 * providesAssetLoaderGetter builds a WebViewAssetLoader from the context. Both provider methods
 * are annotated PerSubactivity.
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
public class ModuleUnauthorizedWeb {

    private WebGameView view;
    private Games game;
    private WebScene webScene;
    private String sessionId;
    private WebGameMode gameMode;
    /**
     * Boxed Double, so it may be null; it goes to the presenter unchanged.
     */
    private Double betAmount;
    private Context context;

    public ModuleUnauthorizedWeb(WebGameView view, Games game, WebScene webScene, String sessionId, WebGameMode gameMode, Double betAmount, Context context) {
        this.view = view;
        this.game = game;
        this.webScene = webScene;
        this.sessionId = sessionId;
        this.gameMode = gameMode;
        this.betAmount = betAmount;
        this.context = context;
    }

    @PerSubactivity
    @Provides
    public WebGamePresenter providePresenter(NLSAnalytics analytics, NLSPreference preference) {
        return new WebGamePresenterImpl(view, game, analytics, preference, webScene, sessionId, betAmount, gameMode);
    }

    @PerSubactivity
    @Provides
    public WebViewAssetLoader providesAssetLoaderGetter() {
        // Only requests whose host matches the authority of host_www_lottery and whose path starts
        // with /assets/ are served from app assets. Both http and https URLs are accepted.
        return new WebViewAssetLoader.Builder()
                .setDomain(Uri.parse(context.getString(R.string.host_www_lottery)).getAuthority())
                .setHttpAllowed(true)
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                .build();
    }
}
