/*
 * Presenter contract: start the jackpot load, and cancel it when the screen is destroyed.
 */
package com.jalsaza.enduser.lastdraw.prizes;

public interface PrizesPresenter {
    void getJackpot();

    void onDestroy();
}
