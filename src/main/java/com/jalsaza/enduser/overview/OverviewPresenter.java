/*
 * Every action takes a Games value naming the game concerned; only onDestroy and
 * checkInstantsOrder take none.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.Games;

/**
 * Presenter of the overview screen: instant game dialogs, demo and purchase starts, the instant
 * ordering and the overview analytics events.
 */
public interface OverviewPresenter {

    void onTryNow(Games gameType);

    void onDestroy();

    void showInstantGameDialog(Games games, boolean isFirstImpression);

    void onPlayNowAction(Games gameType);

    /**
     * The send methods report analytics events for one game: trying or buying an instant, tapping
     * a rapid or other game card, and viewing an item.
     */
    void sendTryInstantAnalyticsAction(Games games);

    void sendBuyInstantAnalyticsAction(Games games);

    void sendClickOnRapidGameAnalytics(Games games);

    void sendClickOnNonRapidGameAnalytics(Games games);

    void sendViewItemAnalyticsAction(Games games);

    /**
     * The view always receives an order through reorderInstants: the server's, or the default
     * one when offline or on error.
     */
    void checkInstantsOrder();
}
