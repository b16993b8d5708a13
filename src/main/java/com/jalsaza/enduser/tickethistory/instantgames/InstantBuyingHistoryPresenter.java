/*
 * Actions the instant history screen asks of its presenter: load, page, cancel and play.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

public interface InstantBuyingHistoryPresenter {
    void fetchTickets();

    void loadNextPage();

    void cancelTask();

    void playNow();
}
