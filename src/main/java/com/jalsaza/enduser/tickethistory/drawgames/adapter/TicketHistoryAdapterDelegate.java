/*
 * Callbacks from the ticket adapter: a request for the next page, and a tapped ticket.
 */
package com.jalsaza.enduser.tickethistory.drawgames.adapter;

import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;

public interface TicketHistoryAdapterDelegate {
    void doLoadMore();

    void onItemClick(TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo);
}
