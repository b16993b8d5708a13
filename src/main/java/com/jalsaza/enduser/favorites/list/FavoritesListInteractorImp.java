/*
 * Realm-backed ticket access. getTickets reads one game's stored tickets, converts each to
 * TicketInfo and passes the list to the callback before it returns. deleteTicket removes one
 * stored ticket inside a write transaction and reports the result through the callback.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.utils.DBUtils;

import java.util.List;

import io.realm.Realm;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class FavoritesListInteractorImp implements FavoritesListInteractor {
    private static final String TAG = "FavoritesListInteractor";

    private Realm realm;
    private ErrorHandler errorHandler;

    public FavoritesListInteractorImp(Realm realm, ErrorHandler errorHandler) {
        this.realm = realm;
        this.errorHandler = errorHandler;
    }

    @Override
    public void getTickets(Games game, TicketListener listener) {
        // The query compares gameType with the enum constant's name, for example "TRIO" for
        // Games.TRIO. Rows come out in ascending ticketID order.
        List<TicketInfo> ret = StreamSupport.stream(realm.where(DBTicket.class).equalTo("gameType", game.name()).findAll())
                .map(ticket -> DBUtils.toTicketInfo(ticket))
                .sorted((c1, c2) -> (c1.ticketID > c2.ticketID) ? 1 : -1)
                .collect(Collectors.toList());
        listener.tickets(ret);
    }


    @Override
    public void deleteTicket(long ID, TicketDeletedListener listener) {
        try {
            realm.beginTransaction();
            // If no row has this id, findFirst returns null and the next call throws; the catch
            // turns that into onError.
            DBTicket ticket = realm.where(DBTicket.class).equalTo("id", ID).findFirst();
            ticket.deleteFromRealm();
            realm.commitTransaction();
            listener.onSuccess();
        } catch (Throwable e) {
            // The transaction is cancelled only if the failure left it open, which rolls back the
            // partial write.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Logger.e(TAG, "delete ticked: ", e, false);
            errorHandler.error(e);
            listener.onError(R.string.ticket_delete_failed);
        }
    }
}
