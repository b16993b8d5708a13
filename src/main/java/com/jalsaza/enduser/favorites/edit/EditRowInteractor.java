/*
 * Declares ticket operations for the favourites editor: loading a ticket with its rows, creating a
 * new ticket and saving an existing one. Results arrive through listener callbacks instead of
 * return values, so every call needs a listener.
 */
package com.jalsaza.enduser.favorites.edit;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;

import java.util.Date;
import java.util.List;

public interface EditRowInteractor {
    void onDestroy();

    void getTicket(long ticketId, boolean sort, GetTicketListener listener);

    void createTicket(
            Games gameType,
            String ticketName,
            boolean isExpress,
            boolean raffleTicket,
            double bet,
            boolean bolesExtres,
            boolean diana,
            Date drawDate,
            int combination,
            int draws,
            List<Row> rows,
            TicketListener listener);

    void saveTicket(
            String ticketName,
            boolean isExpress,
            boolean raffleTicket,
            double bet,
            boolean bolesExtres,
            boolean diana,
            int combination,
            int draws,
            long idTicketBD,
            List<Row> rows,
            TicketListener listener);

    interface GetTicketListener {
        void game(List<Row> rows, TicketInfo ticket);
    }

    interface TicketListener {
        void onSuccess(TicketInfo ticketInfo);

        /**
         * errorMsgRes is an Android string resource id describing the failure, as the
         * implementation passes R.string values.
         */
        void onError(int errorMsgRes);
    }
}
