/*
 * Operations the instant purchase screen triggers on its presenter: setup, PIN-driven button
 * state, confirm or cancel, bet stepping and teardown.
 */
package com.jalsaza.enduser.purchase.instant;

public interface InstantPurchasePresenter {
    void setView();
    void enableConfirmButton(CharSequence itemCount);
    void setPrice();
    void setGameLogo();

    void cancel();

    void confirm();

    void onDestroy();

    void enableForm();

    void disableForm();

    void buyInstantGame(String rapidId, int price);

    void addBet();

    void reduceBet();
}
