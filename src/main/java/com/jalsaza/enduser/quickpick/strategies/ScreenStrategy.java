/*
 * Contract for each quick-pick screen variant: set up the view, supply screen and QR titles and
 * the combination count, and shuffle.
 */
package com.jalsaza.enduser.quickpick.strategies;

public interface ScreenStrategy {
    void initLogoAndTitle();

    int getScreenTitle();

    int getQrCodeScreenTitle();

    void shuffle();

    int getCombinations();

    interface ShuffleAction {
        void shuffle();
    }
}
