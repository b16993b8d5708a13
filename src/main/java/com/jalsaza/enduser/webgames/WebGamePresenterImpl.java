/*
 * Built with the view and the screen's game, scene, session id, bet and mode; loadView turns the
 * scene into one call back on the view. Login state lives in NLSPreference, which it shares with
 * the fragment. The fragment writes the token and the logged-in flag after each page, and loadView
 * reads them to choose between the game and the login screen.
 */
package com.jalsaza.enduser.webgames;

import android.net.Uri;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.utils.Utils;

/**
 * Picks the page of the scene and game (URLs from Utils) and stores the cookies the fragment
 * captures in NLSPreference. Playing a game needs the web-games login; results and ticket details
 * do not.
 */
class WebGamePresenterImpl implements WebGamePresenter {

    private WebGameView view;
    private Games game;
    private NLSAnalytics analytics;
    private NLSPreference account;
    private WebScene webScene;
    private String sessionId;
    /**
     * Nullable; when null, the instant-game URL gets no bet parameter.
     */
    private Double betAmount;
    /**
     * A game reopened after the web login carries no mode, so it stays a demo.
     */
    private WebGameMode gameMode = WebGameMode.tryGame;
    /**
     * Changes only to loaded here, when a draw game page is opened.
     */
    private WebDrawGameStatus webDrawGameStatus = WebDrawGameStatus.started;

    public WebGamePresenterImpl(WebGameView view, Games game, NLSAnalytics analytics, NLSPreference account,
                                WebScene webScene, String sessionId, Double betAmount, WebGameMode gameMode) {
        this.view = view;
        this.game = game;
        this.analytics = analytics;
        this.account = account;
        this.webScene = webScene;
        this.sessionId = sessionId;
        this.betAmount = betAmount;
        if (gameMode != null) {
            this.gameMode = gameMode;
        }
    }

    @Override
    public void loadView() {
        // A null scene throws NullPointerException here, as any switch on an enum does.
        switch (webScene) {
            case drawGameResults:
                view.loadWebGame(Utils.getDrawGameResultsUrl(game));
                break;
            case details:
                // Uri.encode escapes the session id, so characters such as & or = stay inside the
                // session value.
                view.loadWebGame(Utils.getWebGameDetailsUrl(game) + "?session=" + Uri.encode(sessionId));
                break;
            case drawGame:
            case instantGame:
                // A stored token alone is not enough; the web-games flag must also be set, or the
                // login screen opens for the same game and scene.
                if (account.getCSRFToken() == null || !isUserSuccessLoggedIn()) {
                    view.goToWebLogin(game, webScene);
                } else if (webScene == WebScene.drawGame) {
                    webDrawGameStatus = WebDrawGameStatus.loaded;
                    view.loadWebGame(Utils.getPlayDrawGameAssetsUrl(game));
                } else {
                    // Example: gameMode buyGame and betAmount 2.5 give ?mode=buyGame&bet=2.5, and
                    // a null bet gives just ?mode=buyGame. Doubles print with a decimal point, so
                    // a bet of 2 reads bet=2.0.
                    view.loadWebGame(Utils.getWebGameUrl(game) + "?mode=" + gameMode
                            + (betAmount != null ? "&bet=" + betAmount : ""));
                }
                break;
        }
    }

    @Override
    public void set(String cookie) {
        account.setCSRFToken(cookie);
    }

    @Override
    public void setJssessionid(String JSESSIONID) {
        account.setJSESSION(JSESSIONID);
    }

    @Override
    public void setUserLoggedin() {
        account.setUserLoggedForWebGames(true);
    }

    @Override
    public boolean isUserSuccessLoggedIn() {
        return account.isUserLoggedForWebGames();
    }

    @Override
    public WebDrawGameStatus getWebDrawGameStatus() {
        return webDrawGameStatus;
    }

    @Override
    public WebScene getWebScene() {
        return webScene;
    }

    @Override
    public int getTitleResource() {
        switch (webScene) {
            case drawGame: case drawGameResults: return Utils.getDefaultTicketName(game);
            case instantGame: return Utils.getRapidGameName(game);
            case details: return R.string.ticket_history_details;
        }
        // Reached only for a scene not matched above.
        return R.string.not_applicable;
    }
}
