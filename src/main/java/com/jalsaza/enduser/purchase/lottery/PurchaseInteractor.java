/*
 * Contract the purchase presenter uses to place lottery wagers and handle tickets. There is one
 * buy method per game, each taking that game's request body, except for Grossa, plus a Grossa
 * Friday variant that takes a list of bodies. Results come back through listeners that combine a
 * result callback with an error handler. Buy and delete calls return a Task, while getTicket
 * reports only through its listener.
 */
package com.jalsaza.enduser.purchase.lottery;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.purchase.lottery.api.BodyBuyLotto649Wager;
import com.jalsaza.enduser.purchase.lottery.api.BodyGrossaFridayWager;
import com.jalsaza.enduser.purchase.lottery.api.BodyLottoExpressWager;
import com.jalsaza.enduser.purchase.lottery.api.BodySuper10Wager;
import com.jalsaza.enduser.purchase.lottery.api.BodyTrioWager;
import com.jalsaza.enduser.purchase.lottery.api.GetTicketApi;

import java.util.List;

public interface PurchaseInteractor {

    /**
     * totalPrice travels with the request body, so an implementation can work with the cost of the
     * whole purchase.
     */
    Task buyLotto649Wager(BuyWagerListener buyWagerListener, BodyBuyLotto649Wager params, double totalPrice);

    Task buyLottoExpressWager(BuyWagerListener buyWagerListener, BodyLottoExpressWager params, double totalPrice);

    Task buyTrioWager(BuyWagerListener buyWagerListener, BodyTrioWager params, double totalPrice);

    Task buySuperWager(BuyWagerListener buyWagerListener, BodySuper10Wager params, double totalPrice);

    /**
     * Takes no request body, only the listener and total price.
     */
    Task buyGrossaWager(BuyWagerListener buyWagerListener, double totalPrice);

    Task buyGrossaFridayWager(BuyWagerListener buyWagerListener, double totalPrice, List<BodyGrossaFridayWager> bodies);

    /**
     * Reports completion through a Void result, so the listener only learns success or failure.
     */
    Task deleteReservation(GrossaDeleteReservationListener listener);

    /**
     * The caching flag and listener come from the caller; this method returns nothing.
     */
    void getTicket(long ticketId, boolean caching, GetTicketApi.GetTicketListener listener);

    /**
     * Delivers the wager result as a String, with errors going to the
     * PresenterCallbackErrorHandler.
     */
    interface BuyWagerListener extends PresenterCallbackOnResult<String>, PresenterCallbackErrorHandler {
    }

    interface GrossaDeleteReservationListener extends PresenterCallbackOnResult<Void>, PresenterCallbackErrorHandler {
    }
}
