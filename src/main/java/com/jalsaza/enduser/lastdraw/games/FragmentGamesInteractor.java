/*
 * Contract for loading the latest draw of a game for a locale, which delivers a GameInfoDraw or an
 * error to a presenter-side listener.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw;

interface FragmentGamesInteractor {

    interface LastDrawListener extends PresenterCallbackOnResult<GameInfoDraw>, PresenterCallbackErrorHandler {
    }

    void fetchDraws(String locale, String gwName, LastDrawListener listener);
}
