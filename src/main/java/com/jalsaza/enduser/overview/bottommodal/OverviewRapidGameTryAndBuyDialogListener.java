/*
 * Callbacks for the rapid-game sheet's try-now and play-now buttons.
 */
package com.jalsaza.enduser.overview.bottommodal;

public interface OverviewRapidGameTryAndBuyDialogListener {
    void onTryNow();

    void onPlayNow();
}
