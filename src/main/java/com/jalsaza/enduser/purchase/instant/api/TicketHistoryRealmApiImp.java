/*
 * Stores and reads ticket history rows in a Realm database, matched on the serialId field, and
 * reports results through listener callbacks instead of return values. Lookups rebuild a
 * TicketHistory from the stored row, and getVegasGameForGameLevel turns the stored int level back
 * into a game. Updates write the outcome, path, reveal flag and level. When a serial has no row,
 * getOrCreateTicket and updateOrCreateTicket fall back to createTicket, which inserts a row
 * holding only the serial and outcome.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.VegasGames;
import com.jalsaza.enduser.rapid.TicketHistory;
import com.jalsaza.enduser.utils.DBUtils;

import io.realm.Realm;

public class TicketHistoryRealmApiImp implements TicketHistoryRealmAPI {
    private static final String TAG = "TicketHistoryRealmApiImp";

    /**
     * Each method opens and commits its own transactions on this caller-supplied instance.
     */
    private Realm realm;

    public TicketHistoryRealmApiImp(Realm realm) {
        this.realm = realm;
    }

    @Override
    public void getOrCreateTicket(String sSerialId, TicketHistoryRealmListener callback) {
        // findFirst returns null when no row has this serial, which selects the create branch
        // below.
        TicketHistoryDB ticket = realm.where(TicketHistoryDB.class).equalTo("serialId", sSerialId).findFirst();

        TicketHistory history = null;
        if (ticket != null) {
            // The constructor takes no reveal flag, so it is copied separately on the next line.
            history = new TicketHistory(ticket.getsSerialId(), ticket.getOutcome(), ticket.getPath(), getVegasGameForGameLevel(ticket.getLevel()));
            history.setReveled(ticket.isReveled());
        }

        if (history == null) {
            //ticket not found -> create
            createTicket(sSerialId, "", history1 -> callback.onTicketNotFound(history1));
        } else {
            //ticket found -> return
            callback.onTicketFetched(history);
        }
    }

    @Override
    public void updateTicket(TicketHistory history, TicketHistoryRealmUpdateListener callback) {
        try {
            // The lookup and all field writes share one transaction, which the catch block rolls
            // back on any exception.
            realm.beginTransaction();
            TicketHistoryDB ticket = realm.where(TicketHistoryDB.class).equalTo("serialId", history.getsSerialId()).findFirst();

            if (ticket == null) {
                callback.onError();
            } else {

                ticket.setOutcome(history.getOutcome());

                // An empty or missing path clears the stored path instead of storing an empty value.
                if (history.getPath() != null && !history.getPath().isEmpty()) {
                    ticket.setPath(history.getPath());
                } else {
                    ticket.clearPath();
                }
                ticket.setReveled(history.isReveled());
                // Stored as an enum ordinal, which getVegasGameForGameLevel reverses: an ordinal
                // of 2 reads back as GAME3.
                ticket.setLevel(history.getGameLevel().ordinal());

                if (callback != null) {
                    // Commits before onSuccess, and the returned history is rebuilt from the
                    // stored fields rather than taken from the input.
                    realm.commitTransaction();
                    callback.onSuccess(new TicketHistory(ticket.getsSerialId(), ticket.getOutcome(), ticket.getPath(), getVegasGameForGameLevel(ticket.getLevel())));
                }
            }


            // Commits what is still open: the null-callback path and the not-found path after
            // onError.
            if (realm.isInTransaction()) {
                realm.commitTransaction();
            }
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
            realm.cancelTransaction();
            if (callback != null) {
                callback.onError();
            }
        }
    }

    @Override
    public void updateOrCreateTicket(TicketHistory history, TicketHistoryRealmUpdateListener callback) {
        try {
            realm.beginTransaction();
            TicketHistoryDB ticket = realm.where(TicketHistoryDB.class).equalTo("serialId", history.getsSerialId()).findFirst();

            if(ticket == null) {
                // createTicket opens its own transaction
                realm.cancelTransaction();
                // Only the serial and outcome reach the new row, and onSuccess receives a history
                // with a null path and GAME1.
                createTicket(history.getsSerialId(), history.getOutcome(), history1 -> callback.onSuccess(history1));
            } else {

                ticket.setOutcome(history.getOutcome());

                if (history.getPath() != null && !history.getPath().isEmpty()) {
                    ticket.setPath(history.getPath());
                } else {
                    ticket.clearPath();
                }
                ticket.setReveled(history.isReveled());
                ticket.setLevel(history.getGameLevel().ordinal());

                if (callback != null) {
                    realm.commitTransaction();
                    callback.onSuccess(new TicketHistory(ticket.getsSerialId(), ticket.getOutcome(), ticket.getPath(), getVegasGameForGameLevel(ticket.getLevel())));
                }
            }

            if (realm.isInTransaction()) {
                realm.commitTransaction();
            }
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
            realm.cancelTransaction();
            if (callback != null) {
                callback.onError();
            }
        }
    }

    @Override
    public void createTicket(StartPlayInstantGameDTO startGameDTO, TicketHistoryRealmCreateListener callback) {
        Result result = startGameDTO.result;
        // Logged before the write, so it appears even when the insert fails.
        Logger.d(TAG, "ticket created: " + startGameDTO.result.serial);

        try {
            realm.beginTransaction();
            // The primary key comes from DBUtils.nextKey and is separate from the serial that
            // queries match on.
            TicketHistoryDB createdTicket = realm.createObject(TicketHistoryDB.class, DBUtils.nextKey(TicketHistoryDB.class));
            createdTicket.setSerialIds(result.serial);
            createdTicket.setOutcome(result.outcome);

            realm.commitTransaction();
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
            realm.cancelTransaction();
        }

        // Runs after the try block, so the callback gets a history built from the inputs whether
        // or not the commit succeeded.
        if (callback != null) {
            callback.onTicketCreated(new TicketHistory(result.serial, result.outcome, null, VegasGames.GAME1));
        }
    }

    @Override
    public void createTicket(String sSerial, String sOutcome, TicketHistoryRealmCreateListener callback) {
        Logger.d(TAG, "ticket created: " + sSerial);

        try {
            realm.beginTransaction();
            TicketHistoryDB createdTicket = realm.createObject(TicketHistoryDB.class, DBUtils.nextKey(TicketHistoryDB.class));
            createdTicket.setSerialIds(sSerial);
            createdTicket.setOutcome(sOutcome);

            realm.commitTransaction();
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
            realm.cancelTransaction();
        }

        if (callback != null) {
            callback.onTicketCreated(new TicketHistory(sSerial, sOutcome, null, VegasGames.GAME1));
        }
    }

    /**
     * Stored levels 0 to 3 map to GAME1 to GAME4, and any other value, such as -1 or 7, falls back
     * to GAME1.
     */
    private VegasGames getVegasGameForGameLevel(int gameLevel) {
        switch (gameLevel) {
            case 0:
                return VegasGames.GAME1;
            case 1:
                return VegasGames.GAME2;
            case 2:
                return VegasGames.GAME3;
            case 3:
                return VegasGames.GAME4;
            default:
                return VegasGames.GAME1;
        }
    }
}
