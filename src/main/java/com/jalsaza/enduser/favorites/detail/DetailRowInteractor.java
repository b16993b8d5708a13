/*
 * Contract for loading a favourite ticket's rows and settings and for deleting it, with results
 * delivered through the nested listener interfaces.
 */
package com.jalsaza.enduser.favorites.detail;

import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;

import java.util.List;

public interface DetailRowInteractor {

    void getTicket(long ticketID, boolean sort, GetTicketListener listener);

    void deleteTicket(long ticketID, TicketDeletedListener listener);

    interface TicketDeletedListener {

        void onSuccess();

        void onError(int errorMessageID);
    }

    void onDestroy();

    interface GetTicketListener {
        void game(List<Row> rows, TicketInfo ticketInfo);
    }
}
