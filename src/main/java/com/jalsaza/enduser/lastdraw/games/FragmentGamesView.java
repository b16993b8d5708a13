/*
 * Receives the games list, progress state and error string resource ids from the presenter.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.Games;

import java.util.ArrayList;

public interface FragmentGamesView {
    void set(ArrayList<Games> games);
    void showProgress(Boolean show);
    void showErrorDialog(int title, int description);
}
