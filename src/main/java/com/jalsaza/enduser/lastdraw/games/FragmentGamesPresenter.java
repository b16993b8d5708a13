/*
 * Presenter contract: load the games list and return the stored draw id.
 */
package com.jalsaza.enduser.lastdraw.games;

interface FragmentGamesPresenter {
    void getGames();
    String getGrossaExpressDrawId();
}
