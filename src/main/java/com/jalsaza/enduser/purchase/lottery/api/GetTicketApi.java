/*
 * Declares a lookup of a ticket by id whose rows and ticket details are delivered through a
 * GetTicketListener callback rather than returned.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;

import java.util.List;

public interface GetTicketApi{
    interface GetTicketListener {
        void game(List<Row> rows, TicketInfo ticketInfo);
    }
    void getTicket(long ticketId,boolean isBet,GetTicketListener listener);
}
