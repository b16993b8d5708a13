/*
 * Runs ticket loading, creation and saving synchronously on the Realm passed to the constructor,
 * converting between stored DBTicket objects, Row lists and TicketInfo through DBUtils. Each
 * operation reports its result to the listener before returning. Ticket names must be unique
 * within a game type: creation always checks, while saving checks only on a rename. Failures
 * inside the DBUtils write calls are logged, passed to the ErrorHandler and reported to onError as
 * a string resource id.
 */
package com.jalsaza.enduser.favorites.edit;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.utils.DBUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditRowInteractorImp implements EditRowInteractor {
    private static final String TAG = "EditRowInteractorImp";

    private ErrorHandler errorHandler;
    private Realm realm;

    public EditRowInteractorImp(ErrorHandler errorHandler, Realm realm) {
        this.errorHandler = errorHandler;
        this.realm = realm;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getTicket(long ticketId, boolean sort, GetTicketListener listener) {
        // findFirst yields null when no ticket has this id, which the else branch handles by
        // reporting an empty row list and a null ticket.
        DBTicket ticket = realm.where(DBTicket.class)//
                .equalTo("id", ticketId)//
                .findFirst();

        if (ticket != null) {
            // valueOf throws IllegalArgumentException if the stored game type string matches no
            // Games constant.
            Games gameType = com.jalsaza.enduser.Games.valueOf(ticket.getGameType());
            List<Row> rows = DBUtils.rows(gameType, ticket.getRows(), sort);

            //copy rows list
            listener.game(new ArrayList<>(rows), DBUtils.toTicketInfo(ticket));
        } else {
            listener.game(new ArrayList<Row>(), null);
        }
    }

    @Override
    public void createTicket(
            Games gameType,
            String ticketName,
            boolean isExpress,
            boolean isRaffleOrder,
            double bet,
            boolean bolesExtres,
            boolean diana,
            Date drawDate,
            int combination,
            int draws,
            List<Row> rows, TicketListener listener) {

        // The name clash is checked per game type, so the same name may exist under two different
        // games.
        if (getDBTicket(gameType, ticketName) != null) {
            listener.onError(R.string.ticket_name_already_exists);
        } else {
            // Any Throwable from building or converting the ticket is logged, reported to the
            // error handler and mapped to ticket_create_failed, so the listener still gets a
            // callback.
            try {
                listener.onSuccess(DBUtils.toTicketInfo(
                        DBUtils.createTicket(
                                gameType,
                                ticketName,
                                isExpress,
                                isRaffleOrder,
                                bet,
                                bolesExtres,
                                diana,
                                drawDate,
                                combination,
                                draws,
                                rows,
                                realm)));
            } catch (Throwable e) {
                Logger.e(TAG, "createTicket: ", e, false);
                errorHandler.error(e);
                listener.onError(R.string.ticket_create_failed);
            }
        }
    }

    @Override
    public void saveTicket(
            String ticketName,
            boolean isExpress,
            boolean isRaffleOrder,
            double bet,
            boolean bolesExtres,
            boolean diana,
            int combination,
            int draws,
            long idTicketBD,
            List<Row> rows,
            TicketListener listener) {
        DBTicket dbTicket = realm.where(DBTicket.class)//
                .equalTo("id", idTicketBD)//
                .findFirst();

        // The game type comes from the stored ticket, not from the caller, so the uniqueness check
        // runs within the ticket's existing game.
        Games gameType = com.jalsaza.enduser.Games.valueOf(dbTicket.getGameType());
        // Only a changed name is checked: saving "A" as "A" skips the lookup, which would
        // otherwise find this same ticket and fail; renaming to "B" fails when another ticket of
        // that game is already named "B".
        if (!ticketName.equals(dbTicket.getName())) {
            if (getDBTicket(gameType, ticketName) != null) {
                listener.onError(R.string.ticket_name_already_exists);
                return;
            }
        }

        try {
            DBUtils.saveTicket(
                    dbTicket,
                    ticketName,
                    isExpress,
                    isRaffleOrder,
                    bet,
                    bolesExtres,
                    diana,
                    combination,
                    draws,
                    rows,
                    realm);
            listener.onSuccess(DBUtils.toTicketInfo(dbTicket));
        } catch (Throwable e) {
            Logger.e(TAG, "createTicket: ", e, false);
            errorHandler.error(e);
            listener.onError(R.string.ticket_save_failed);
        }
    }

    /**
     * Matches the exact name and the game type stored as the enum constant's name(); returns null
     * when nothing matches.
     */
    private DBTicket getDBTicket(Games gameType, String name) {
        return realm.where(DBTicket.class)//
                .equalTo("name", name)//
                .equalTo("gameType", gameType.name())//
                .findFirst();
    }

}
