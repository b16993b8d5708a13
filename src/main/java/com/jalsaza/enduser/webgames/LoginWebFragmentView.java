/*
 * Callbacks the login presenter uses to load a URL or open a draw game.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.Games;

public interface LoginWebFragmentView {

    void loadWebGame(String cookie);
    void goToDrawGame(Games game, WebScene scene);
}
