/*
 * Looks up stored DBTicket rows in the injected Realm whose gameType field equals the enum
 * constant's name, and tells the listener whether any exist.
 */
package com.jalsaza.enduser.lastdraw.draw.api;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.favorites.picker.DBTicket;

import io.realm.Realm;
import io.realm.RealmResults;

public class APILastDrawsRealmImp implements APILastDrawsRealm {

    private final Realm realm;

    public APILastDrawsRealmImp(Realm realm) {
        this.realm = realm;
    }

    @Override
    public boolean getTickets(Games gametype, LastDrawRealmListener lastDrawRealmListener) {
        RealmResults<DBTicket> realmResults = realm.where(DBTicket.class).equalTo("gameType", gametype.name()).findAll();
        lastDrawRealmListener.onTicketFetched(realmResults.size() > 0);
        // The answer reaches the caller only through the listener; the return value is false
        // whatever the query finds.
        return false;
    }
}
