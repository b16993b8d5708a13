/*
 * Contract for starting a demo request for an instant game and for cancelling it when the screen
 * is destroyed.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

public interface FragmentTryAgainPresenter {
    void onDestroy();

    void tryDemoForInstantGame();
}
