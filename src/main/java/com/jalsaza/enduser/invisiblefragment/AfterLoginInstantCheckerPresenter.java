/*
 * Starts the instant-game check and releases its pending work on teardown.
 */
package com.jalsaza.enduser.invisiblefragment;

public interface AfterLoginInstantCheckerPresenter {
    void checkInstantGame();
    void onDestroy();
}
