/*
 * Passes the two ticket calls to TicketHistoryRealmAPI unchanged and builds the end-of-play
 * request chain on ApiBuyInstantGame. The chain runs on a new thread and reports on the main
 * thread through a DefaultSubscriber with the shared ErrorHandler.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.EndPlayInstantGameDTO;
import com.jalsaza.enduser.purchase.instant.api.InstantGameApiUtil;
import com.jalsaza.enduser.purchase.instant.api.TicketHistoryRealmAPI;
import com.jalsaza.enduser.rapid.api.GetScratchApi;

import rx.Observable;

/**
 * The server keeps the bought ticket as the open play of the player's game. Ending it opens a
 * session (startGameSession), ends the play (endPlay) and then closes the session
 * (endGameSession); the listener gets the end-play reply.
 */
public class RapidInteractorImp implements RapidInteractor {

    private final ErrorHandler errorHandler;
    private final GetScratchApi getScratchApi;
    private final ApiBuyInstantGame apiBuyInstantGame;
    private final NSchedulers schedulers;
    private final TicketHistoryRealmAPI ticketHistoryRealmAPI;

    public RapidInteractorImp(ErrorHandler errorHandler, GetScratchApi getScratchApi, ApiBuyInstantGame apiBuyInstantGame,
                              NSchedulers schedulers, TicketHistoryRealmAPI ticketHistoryRealmAPI) {
        this.errorHandler = errorHandler;
        this.getScratchApi = getScratchApi;
        this.apiBuyInstantGame = apiBuyInstantGame;
        this.schedulers = schedulers;
        this.ticketHistoryRealmAPI = ticketHistoryRealmAPI;
    }

    @Override
    public Task endPlayInstantGameAndSession(String gameId, RapidListener listener) {
        // Each step feeds the next: the session id from the start reply goes into both later
        // bodies, the start reply's request token into the end-play body, and the end-play reply's
        // token into the end-session body. Every call also gets gameId as its own argument.
        return new TaskImp(apiBuyInstantGame.startInstantGameSession(InstantGameApiUtil.getStartInstantGameSessionBody(gameId), gameId)
                .flatMap(session -> {
                    // A failed session start is handed on as an end-play reply carrying its error.
                    if (session.error != null) {
                        return Observable.just(new EndPlayInstantGameDTO(session.clientSessionId, session.clientRequestToken, false, session.error));
                    }
                    String sessionId = session.clientSessionId;
                    // A network error in any call ends the stream with an error handed to the
                    // DefaultSubscriber, and a failed end-play call means the end-session request
                    // is never sent.
                    return apiBuyInstantGame.endPlayInstantGame(InstantGameApiUtil.getEndPlayGameBody(sessionId, session.clientRequestToken), gameId)
                            .flatMap(endPlay -> apiBuyInstantGame.endInstantGameSession(
                                    InstantGameApiUtil.getEndInstantGameSessionBody(sessionId, endPlay.clientRequestToken), gameId)
                                    .map(endSession -> endPlay));
                })
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(listener, errorHandler)));
    }

    @Override
    public void updateTicket(TicketHistory ticket, TicketHistoryRealmAPI.TicketHistoryRealmUpdateListener listener) {
        // Plain delegation: threading, and how the listener is called, are left to
        // TicketHistoryRealmAPI.
        ticketHistoryRealmAPI.updateTicket(ticket, listener);
    }

    @Override
    public void getOrCreateTicket(String serialId, TicketHistoryRealmAPI.TicketHistoryRealmListener listener) {
        ticketHistoryRealmAPI.getOrCreateTicket(serialId, listener);
    }
}
