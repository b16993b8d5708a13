/*
 * Runs the instant-game API call chains for demo play and for resuming a purchased game, each as
 * one RxJava pipeline. The demo path chains four calls on the demo API (start session, start play,
 * end play, end session), feeding each response's session id and request token into the next
 * request body, and finally emits the stored start-play response. The replay path opens a session
 * on the purchase API and calls replay unless the session reports a result with no incomplete
 * play. Both pipelines work on a new thread, deliver on the main thread through DefaultSubscriber
 * to the listener and error handler, and hand their subscription to TaskImp. The session id and
 * the start-play response live in instance fields that the chain steps write and read in order.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.purchase.instant.api.ApiBuyInstantGame;
import com.jalsaza.enduser.purchase.instant.api.ApiDemoInstantGame;
import com.jalsaza.enduser.purchase.instant.api.EndInstantGameSessionDTO;
import com.jalsaza.enduser.purchase.instant.api.EndOrReplayInstantGameBody;
import com.jalsaza.enduser.purchase.instant.api.EndPlayInstantGameDTO;
import com.jalsaza.enduser.purchase.instant.api.InstantGameApiUtil;
import com.jalsaza.enduser.purchase.instant.api.StartInstantGameSessionDTO;
import com.jalsaza.enduser.purchase.instant.api.StartPlayInstantGameBody;
import com.jalsaza.enduser.purchase.instant.api.StartPlayInstantGameDTO;

import retrofit2.http.Body;
import retrofit2.http.Path;

import rx.Observable;
import rx.functions.Func1;

public class InstantGameInteractorImp implements InstantGameInteractor {

    private static final String TAG = "InstantGameInteractorIm";

    /**
     * Appended to the game id for every demo request, so a game id "X" is sent as "XDEMO" to all
     * four demo endpoints.
     */
    public static final String DEMO_ID_SUFIX = "DEMO";

    private ErrorHandler errorHandler;

    private NSchedulers schedulers;
    /**
     * Session id of the flow in progress, written from responses and read by later steps; empty
     * until the first session response arrives.
     */
    private String sessionId = "";
    private ApiDemoInstantGame apiDemoInstantGame;
    private ApiBuyInstantGame apiBuyInstantGame;
    /**
     * Start-play response kept across the chain so the final map can emit it after the session has
     * been ended.
     */
    private StartPlayInstantGameDTO startPlayInstantGameDTO;

    public InstantGameInteractorImp(ErrorHandler errorHandler, ApiBuyInstantGame apiBuyInstantGame, ApiDemoInstantGame apiDemoInstantGame, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.apiDemoInstantGame = apiDemoInstantGame;
        this.apiBuyInstantGame = apiBuyInstantGame;
        this.schedulers = schedulers;
    }

    @Override
    public Task getDemoInstantGame(String gameId, int price, InstantPurchaseInteractor.BuyInstantGameListener listener) {
        String gameIdDemo = gameId+DEMO_ID_SUFIX;
        return new TaskImp(startInstantGameSession(gameIdDemo)
                .flatMap(new Func1<StartInstantGameSessionDTO, Observable<StartPlayInstantGameDTO>>() {
                    @Override
                    public Observable<StartPlayInstantGameDTO> call(StartInstantGameSessionDTO startInstantGameSessionDTO) {
                        // The session id is saved before the error check, so it takes whatever the
                        // session response held even when that response reports an error.
                        InstantGameInteractorImp.this.sessionId = startInstantGameSessionDTO.clientSessionId;
                        String token = startInstantGameSessionDTO.clientRequestToken;
                        if (startInstantGameSessionDTO.error != null) {
                            // A session error becomes a start-play response carrying only that
                            // error, so the chain goes on without calling start play.
                            return Observable.just(new StartPlayInstantGameDTO(null, null, null, startInstantGameSessionDTO.error));
                        }
                        // The price is used only here, inside the start-play body.
                        return startPlayInstantGame(InstantGameApiUtil.getStartPlayInstantGameBody(sessionId, token, price), gameIdDemo);
                    }
                })
                .flatMap(new Func1<StartPlayInstantGameDTO, Observable<EndPlayInstantGameDTO>>() {
                    @Override
                    public Observable<EndPlayInstantGameDTO> call(StartPlayInstantGameDTO startPlayInstantGameDTO) {
                        // Stored before end play starts, so the last map returns this response
                        // rather than the session-end one.
                        InstantGameInteractorImp.this.startPlayInstantGameDTO = startPlayInstantGameDTO;
                        // Replaces the session id with the one returned by start play; end play
                        // and end session both use this value.
                        sessionId = startPlayInstantGameDTO.clientSessionId;
                        String token = startPlayInstantGameDTO.clientRequestToken;
                        return endPlayInstantGame(InstantGameApiUtil.getEndPlayGameBody(sessionId, token), gameIdDemo);
                    }
                })
                .flatMap(new Func1<EndPlayInstantGameDTO, Observable<EndInstantGameSessionDTO>>() {
                    @Override
                    public Observable<EndInstantGameSessionDTO> call(EndPlayInstantGameDTO endPlayInstantGameDTO) {
                        // An end-play error is only logged and does not stop the chain; the
                        // session is still ended and the start-play response still emitted.
                        if(endPlayInstantGameDTO.error != null){
                            Logger.d(TAG, "*******************************************");
                            Logger.d(TAG, "*******************************************");

                            Logger.e(TAG, "Error occurs during stopping playing demo instant game. Error:",
                                    new RuntimeException(endPlayInstantGameDTO.error.toString()), true);

                            Logger.d(TAG, "*******************************************");
                            Logger.d(TAG, "*******************************************");
                        }
                        String token = endPlayInstantGameDTO.clientRequestToken;
                        return endInstantGameSession(InstantGameApiUtil.getEndInstantGameSessionBody(sessionId, token), gameIdDemo);
                    }
                })
                .map(new Func1<EndInstantGameSessionDTO, StartPlayInstantGameDTO>() {
                    @Override
                    public StartPlayInstantGameDTO call(EndInstantGameSessionDTO endInstantGameSessionDTO) {
                        // The session-end response is dropped; the listener receives the
                        // start-play response stored earlier, including any error it carries.
                        return startPlayInstantGameDTO;
                    }
                })
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler)));

    }

    /**
     * The same id goes both into the request body and into the path.
     */
    private Observable<StartInstantGameSessionDTO> startInstantGameSession(String id) {
        return apiDemoInstantGame.startInstantGameSession(InstantGameApiUtil.getStartInstantGameSessionBody(id), id);
    }

    private Observable<StartPlayInstantGameDTO> startPlayInstantGame(StartPlayInstantGameBody body, String gameId) {
        return apiDemoInstantGame.startPlayInstantGame(body, gameId);
    }

    Observable<EndPlayInstantGameDTO> endPlayInstantGame(@Body EndOrReplayInstantGameBody body, @Path("gameId") String gameId) {
        return apiDemoInstantGame.endPlayInstantGame(body, gameId);
    }

    private Observable<EndInstantGameSessionDTO> endInstantGameSession(EndOrReplayInstantGameBody body, String gameId) {
        return apiDemoInstantGame.endInstantGameSession(body ,gameId);
    }

    // REPLAY
    @Override
    public Task replayInstantGame(String gameId, InstantPurchaseInteractor.BuyInstantGameListener listener) {
        // Unlike the demo path, this uses the purchase API and the plain game id without the demo
        // suffix.
        return new TaskImp(apiBuyInstantGame.startInstantGameSession(InstantGameApiUtil.getStartInstantGameSessionBody(gameId), gameId)
                .flatMap(new Func1<StartInstantGameSessionDTO, Observable<StartPlayInstantGameDTO>>() {
                    @Override
                    public Observable<StartPlayInstantGameDTO> call(StartInstantGameSessionDTO startInstantGameSessionDTO) {
                        // Saved before the error check, as in the demo path.
                        sessionId = startInstantGameSessionDTO.clientSessionId;
                        String token = startInstantGameSessionDTO.clientRequestToken;

                        // if session creation fails => pass the error on
                        if (startInstantGameSessionDTO.error != null) {
                            return Observable.just(new StartPlayInstantGameDTO(null, null, null, startInstantGameSessionDTO.error));
                        }

                        // if session creation success and does not have incomplete game => nothing
                        if (startInstantGameSessionDTO.result != null && startInstantGameSessionDTO.result.incompletePlay == null) {
                            // Emits null, so the listener receives null when the session has no
                            // incomplete play.
                            return Observable.just(null);
                        }

                        // if session creation success and has incomplete game => try to replay game
                        else {
                            return apiBuyInstantGame.replayInstantGame(InstantGameApiUtil.getReplayGameSessionBody(sessionId, token), gameId);
                        }
                    }
                })
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler)));

    }

}
