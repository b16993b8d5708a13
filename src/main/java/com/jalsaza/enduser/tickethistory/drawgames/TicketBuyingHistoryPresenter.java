/*
 * Actions the ticket history screen can ask of its presenter.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

public interface TicketBuyingHistoryPresenter {

    void fetchTickets();

    void loadNextPage();

    void playNow();

    void cancelTask();
}
