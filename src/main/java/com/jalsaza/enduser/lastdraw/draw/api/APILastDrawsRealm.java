/*
 * Contract for checking whether tickets are stored for a game type, with the answer delivered
 * through a callback listener.
 */
package com.jalsaza.enduser.lastdraw.draw.api;

import com.jalsaza.enduser.Games;

public interface APILastDrawsRealm {
    

    interface LastDrawRealmListener {
        void onTicketFetched(boolean isTicket);
        
    }

    boolean getTickets(Games gametype, final LastDrawRealmListener lastDrawRealmListener);
}
