/*
 * Contract for the overview screen's presenter: analytics actions for selections, new numbers and
 * favourites, navigation to play or results for a game, view setup, and teardown when the screen
 * is destroyed.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.Games;

public interface OverviewPresenterInternal {

    void sendSelection5AnalyticsAction(Games games);
    void sendSelection2AnalyticsAction(Games games);
    void sendNewNumberAnalyticsAction(Games games);
    void sendPlayFavoriteAnalyticsAction(Games games);

    void play(Games game);

    void results(Games game);

    void onDestroy();

    void setView();
}
