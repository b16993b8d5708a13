/*
 * Callbacks for the four choices of the quick-pick bottom sheet.
 */
package com.jalsaza.enduser.overview.bottommodal;

public interface OverviewQuickPickDialogListener {
    void onPlayFavoriteTicket();

    void onPlayNewNumbers();

    void onQuickPick2();

    void onQuickPick5();
}
