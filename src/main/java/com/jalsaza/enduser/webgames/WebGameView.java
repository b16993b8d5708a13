/*
 * Implemented by the fragment; the presenter calls loadWebGame or goToWebLogin, while showLoader
 * follows each page start and finish.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.Games;

/**
 * Screen contract of the web game screens (WebGameFragment, UnauthorizedWebFragment).
 */
public interface WebGameView {

    void loadWebGame(String url);

    void showLoader(Boolean show);

    /**
     * Asks for the web-games login first; it then comes back to the given game and scene.
     */
    void goToWebLogin(Games game, WebScene scene);
}
