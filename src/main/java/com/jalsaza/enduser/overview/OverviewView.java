/*
 * Operations the overview screen exposes: navigating to instant, rapid-demo and web games, showing
 * purchase, replay and try-and-buy dialogs, reordering instant games by identifier, hiding the
 * instants header and warning about a region restriction, plus the payment-error calls inherited
 * from InstantPaymentErrorView.
 */
package com.jalsaza.enduser.overview;

import android.os.Parcelable;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.purchase.instant.InstantPaymentErrorView;
import com.jalsaza.enduser.webgames.WebGameMode;

public interface OverviewView extends InstantPaymentErrorView {
    void navigateToInstantCheckerFragment(final Games game);

    void showWebGame(Games game, final WebGameMode mode);

    void showWebGameReplayDialog(Games game);

    void reorderInstants(String[] games);

    void showInstantPurchaseDialog(Games game);

    void hideInstantsHeader();

    void navigateToInstantGame(Games game, Parcelable game_manifest, boolean ticketsEnabled);

    void navigateToRapidDemoGame(Games game, Parcelable game_manifest);

    void showAlertRegionNotAllowed();

    void showRapidGameTryAndBuyNowDialog(Games game);

    void showRapidGameReplayDialog(Games game, Parcelable game_manifest);

}
