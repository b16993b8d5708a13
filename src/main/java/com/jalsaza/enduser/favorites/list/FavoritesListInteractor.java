/*
 * Ticket data access through callbacks: getTickets delivers one game's tickets, and deleteTicket
 * removes a ticket by ID and reports success, or a string resource id on error.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;

import java.util.List;

public interface FavoritesListInteractor {
    interface TicketListener {
        void tickets(List<TicketInfo> ticket);
    }

    interface TicketDeletedListener {
        void onSuccess();
        void onError(int resID);
    }

    void getTickets(Games game, TicketListener listener);
    void deleteTicket(long ID, TicketDeletedListener listener);
}
