/*
 * Mixes one network chain, which returns a Task and reports through RapidListener, with two local
 * ticket calls that report through TicketHistoryRealmAPI listeners and return nothing.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.purchase.instant.api.EndPlayInstantGameDTO;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;

/**
 * Ends a scratched ticket's play and session on the server, and reads and saves the ticket's
 * local scratch state.
 */
public interface RapidInteractor {

    Task endPlayInstantGameAndSession(String gameId, RapidListener listener);

    void updateTicket(TicketHistory ticket, TicketHistoryRealmAPI.TicketHistoryRealmUpdateListener listener);

    void getOrCreateTicket(String serialId, TicketHistoryRealmAPI.TicketHistoryRealmListener listener);

    /**
     * RapidListener combines the error and result callbacks, typed on EndPlayInstantGameDTO.
     */
    interface RapidListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<EndPlayInstantGameDTO> {
    }
}
