/*
 * Declares the actions a purchase screen can request: buying each game's wager, confirming or
 * cancelling, and the setView and onDestroy lifecycle hooks.
 */
package com.jalsaza.enduser.purchase.lottery;

public interface PurchasePresenter {
    void buyLottoExpressWager();

    void buySuper10Wager();

    void buyTrioWager();

    void buyLotto649Wager();

    void cancel();

    void confirm();

    void buyGrossaTickets();

    void enableConfirmButton(CharSequence text);

    void checkIsUserFromCatalonia();

    void buyGrossaFridayTickets();

    void setView();

    void onDestroy();

    void resetGrossaFridaySearch();
}
