/*
 * Dagger module for the web game screen. Its fields, constructor and both provider methods match
 * ModuleUnauthorizedWeb. providePresenter builds a WebGamePresenterImpl from the stored view,
 * game, scene, session id, bet amount and mode, plus the injected analytics and preference.
 * providesAssetLoaderGetter builds a WebViewAssetLoader that serves /assets/ from the app.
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
public class ModuleWebGames {

    private WebGameView view;
    private Games game;
    private WebScene webScene;
    private String sessionId;
    private WebGameMode gameMode;
    /**
     * Nullable boxed amount, passed straight through to the presenter.
     */
    private Double betAmount;
    private Context context;


    public ModuleWebGames(WebGameView view, Games game, WebScene webScene, String sessionId, WebGameMode gameMode, Double betAmount, Context context) {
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
        // The setDomain argument is the host (with any port) of the host_www_lottery resource.
        // Together with the /assets/ handler, this decides which WebView requests get local files
        // instead of a network fetch.
        return new WebViewAssetLoader.Builder()
                .setDomain(Uri.parse(context.getString(R.string.host_www_lottery)).getAuthority())
                .setHttpAllowed(true)
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                .build();
    }
}
