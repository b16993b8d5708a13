/*
 * Reads and deletes favourite tickets in Realm, turning each stored row's comma-separated numbers
 * into Row objects. Both operations run on the calling thread and call their listener before
 * returning.
 */
package com.jalsaza.enduser.favorites.detail;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.edit.RowIDGenerator;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.favorites.picker.DBTicketRow;
import com.jalsaza.enduser.utils.DBUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public class DetailRowInteractorImp implements DetailRowInteractor {

    private static final String TAG = "DetailRowInteractorImp";
    private ErrorHandler errorHandler;
    private Realm realm;

    public DetailRowInteractorImp(ErrorHandler errorHandler, Realm realm) {
        this.errorHandler = errorHandler;
        this.realm = realm;
    }

    @Override
    public void getTicket(long ticketID, boolean sort, GetTicketListener listener) {

        // Looks the ticket up by its id field; a missing ticket yields an empty row list and a
        // null TicketInfo.
        DBTicket ticket = realm.where(DBTicket.class).equalTo("id", ticketID).findFirst();

        if (ticket != null) {

            // The stored game type string must match a Games constant name, or valueOf throws.
            List<Row> rows = rows(Games.valueOf(ticket.getGameType()), ticket.getRows(), sort);

            TicketInfo ticketInfo = DBUtils.toTicketInfo(ticket);
            listener.game(new ArrayList<>(rows), ticketInfo);

        } else {
            listener.game(new ArrayList<>(), null);
        }
    }

    @Override
    public void deleteTicket(long ticketID, TicketDeletedListener listener) {

        try {
            // Any Throwable cancels the open transaction, is logged and passed to errorHandler,
            // and the listener then gets ticket_delete_failed.
            realm.beginTransaction();

            DBTicket deleteTicket = realm.where(DBTicket.class).equalTo("id", ticketID).findFirst();
            deleteTicket.deleteFromRealm();

            realm.commitTransaction();
            // onSuccess is called only after the commit.
            listener.onSuccess();
        } catch (Throwable error) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Logger.e(TAG, "delete ticked: ", error, false);
            errorHandler.error(error);
            listener.onError(R.string.ticket_delete_failed);
        }
    }

    @Override
    public void onDestroy() {
        // nothing for now
    }

    private List<Row> rows(Games gameType, RealmList<DBTicketRow> rows, boolean sort) {
        return StreamSupport.stream(rows)
                .map(row -> createRow(gameType, row, sort))
                .collect(Collectors.toList());
    }

    private List<Integer> selection(DBTicketRow row, boolean sort) {

        // Each comma-separated piece must parse as an int. For example, "12,3,7" gives [12, 3, 7],
        // or [3, 7, 12] when sorted.
        Stream<Integer> ints = StreamSupport.stream(Arrays.asList(row.getNumbers().split(",")))
                .map(s -> Integer.parseInt(s));

        if (sort) {
            return ints.sorted().collect(Collectors.toList());
        }

        return ints.collect(Collectors.toList());
    }

    private Row createRow(Games gameType, DBTicketRow row, boolean sort) {
        // Each Row pairs an id from RowIDGenerator.next() with the stored row's own id.
        return new Row(gameType, RowIDGenerator.next(), row.getID(), selection(row, sort));
    }
}
