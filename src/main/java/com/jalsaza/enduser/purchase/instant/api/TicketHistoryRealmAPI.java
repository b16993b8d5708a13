/*
 * Declares ticket-history storage operations that return nothing and report through listener
 * callbacks instead. The operations fetch or create by serial, create from a serial and outcome or
 * from a play reply, and update with or without creating.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.jalsaza.enduser.rapid.TicketHistory;

public interface TicketHistoryRealmAPI {

    interface TicketHistoryRealmListener{
        public void onTicketFetched(TicketHistory aTicket);
        /**
         * The not-found callback still receives a TicketHistory argument.
         */
        public void onTicketNotFound(TicketHistory aTicket);
    }

    interface TicketHistoryRealmCreateListener{
        public void onTicketCreated(TicketHistory aTicket);
    }

    interface TicketHistoryRealmUpdateListener{
        public void onSuccess(TicketHistory aTicket);
        public void onError();
    }

    void getOrCreateTicket(final String aSerialId,final TicketHistoryRealmListener aCallBack);

    void createTicket(final String aSerialId,final String aOutcome,final TicketHistoryRealmCreateListener aCallBack);

    void createTicket(final StartPlayInstantGameDTO data,TicketHistoryRealmCreateListener aCallBack);

    void updateOrCreateTicket(final TicketHistory aTicket, TicketHistoryRealmUpdateListener aCallBack);

    void updateTicket(final TicketHistory aTicket, TicketHistoryRealmUpdateListener aCallBack);
}
