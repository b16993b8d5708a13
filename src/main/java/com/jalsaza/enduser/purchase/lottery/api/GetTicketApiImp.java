/*
 * Looks up a DBTicket in Realm by id and answers synchronously through the listener on the calling
 * thread, which must be the Realm instance's own thread.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.utils.DBUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GetTicketApiImp implements GetTicketApi {
    final Realm realm;
    public GetTicketApiImp(Realm realm) {
        this.realm = realm;
    }



    @Override
    public void getTicket(long ticketId, boolean isBet, GetTicketListener listener) {
        DBTicket dbTicket = realm.where(DBTicket.class).equalTo("id",ticketId).findFirst();
        if (dbTicket != null) {
            // Games.valueOf throws IllegalArgumentException if the stored game type names no Games
            // constant.
            List<Row> rows = DBUtils.rows(Games.valueOf(dbTicket.getGameType()), dbTicket.getRows(), isBet);
            listener.game(new ArrayList<>(rows),DBUtils.toTicketInfo(dbTicket));
        } else {
            // A missing ticket still calls the listener once, with an empty list and a null
            // TicketInfo.
            listener.game(new ArrayList<>(),null);
        }
    }
}
