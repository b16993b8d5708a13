/*
 * Decides what the web login fragment shows and keeps login state in the injected account
 * preference. showLogin builds the login URL with a redirect_uri parameter and passes it to the
 * view. When the fragment reports cookies, the token, session id and login flag are written to the
 * account. loadView then handles draw and instant game scenes. It opens the game only when a token
 * is stored and the flag is set, and otherwise reloads the login page.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.utils.Utils;

class LoginWebPresenterImpl implements LoginWebPresenter {

    /**
     * The constructor replaces the gameMode and webScene defaults.
     */
    private WebGameMode gameMode = WebGameMode.tryGame;
    private WebScene webScene = WebScene.details;
    private WebDrawGameStatus webDrawGameStatus = WebDrawGameStatus.started;
    /**
     * Query suffix appended to the login page URL. It sets redirect_uri to the API host's
     * authorize path, the same address the fragment watches for.
     */
    private String REDIRECT_URL = "?redirect_uri=" + App.get().getString(R.string.host_api_operator) + "/web/access/oidc/authorize";
    private String WEB_GAME_LOGIN_URL = App.get().getString(R.string.host_www_operator) + "/mobile/login/";
    private LoginWebFragmentView view;
    private Games game;
    private NLSPreference account;
    private String sessionId;
    private NLSAnalytics analytics;


    public LoginWebPresenterImpl(LoginWebFragmentView view, Games game, NLSAnalytics analytics, NLSPreference account,
                                 WebScene webScene, String sessionId,  WebGameMode gameMode) {
        this.analytics = analytics;
        this.view = view;
        this.game = game;
        this.account = account;
        this.webScene = webScene;
        this.sessionId = sessionId;
        this.gameMode = gameMode;
    }


    @Override
    public void loadView() {
        // Only draw and instant game scenes lead to navigation. Any other scene leaves the view
        // unchanged.
        switch (webScene) {
            case drawGame: case instantGame:
            showDrawGame();
            break;
            default:
                break;
        }
    }

    @Override
    public NLSPreference getAccount() {
        return account;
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
        this.account.setUserLoggedForWebGames(true);
    }

    @Override
    public boolean isUserSuccessLoggedIn() {
        return this.account.isUserLoggedForWebGames();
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
    public void clearAllSavedData() {
        account.cleanGameWebViewData();
    }

    @Override
    public void showLogin() {
        view.loadWebGame(WEB_GAME_LOGIN_URL + REDIRECT_URL);
    }

    @Override
    public int getTitleResource() {
        // drawGame and drawGameResults share the default ticket name. A scene not listed here
        // falls through to not_applicable.
        switch (webScene) {
            case drawGame: case drawGameResults:  return Utils.getDefaultTicketName(game);
            case instantGame: return Utils.getRapidGameName(game);
            case details: return R.string.ticket_history_details;
        }
        return R.string.not_applicable;
    }

    private void showDrawGame() {
        // Both a stored token and the login flag are needed. If either is missing, the user is
        // sent back to the login page.
        if(csrfToken() != null && isUserSuccessLoggedIn()) {
            view.goToDrawGame(game, webScene);
        } else {
            showLogin();
        }
    }

    private String csrfToken() {
        return this.account.getCSRFToken();
    }
}
