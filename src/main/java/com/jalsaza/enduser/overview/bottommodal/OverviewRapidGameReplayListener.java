/*
 * Callback run when the rapid-game sheet's replay button is clicked.
 */
package com.jalsaza.enduser.overview.bottommodal;

public interface OverviewRapidGameReplayListener {
    void onReplay();
}
