/*
 * Declares what a rapid game's screen must offer: closing, setting up dialog callbacks for a game,
 * warning that the region is not allowed, opening the instant purchase or checker dialog, moving
 * to the next Vegas level, and showing win or loss dialogs with the amount and autoplay flag, plus
 * the payment error display it inherits.
 */
package com.jalsaza.enduser.rapid;

import android.os.Parcelable;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.VegasGames;
import com.jalsaza.enduser.purchase.instant.InstantPaymentErrorView;

public interface RapidView extends InstantPaymentErrorView {
    public void doClose();

    public void initDialogCallbacks(Games game);

    public void showAlertRegionNotAllowed();

    public void navigateToInstantPurchaseDialog(boolean isAutopley, Games game);

    public void navigateToInstantCheckerDialog(boolean isAutopley, Games game);

    public void navigateToNextLevelVegas(Games game, Parcelable bundle, boolean isFrenzy);

    public void showWiningDialog(float winningAmnount, boolean isAutoplay, Games game);

    public void showNotWiningDialog(boolean isAutoplay, Games game);

    public void showWinningNextLevelDialog(VegasGames winNextLevelEnable, float winingAmount, boolean isAutoplay);

    public void showLoserNextLevelDialog(VegasGames loseNextLevelEnable, float winingAmount, boolean isAutoplay);
}
