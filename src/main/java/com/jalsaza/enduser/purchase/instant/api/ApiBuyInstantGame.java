/*
 * Retrofit interface for the paid instant-game endpoints, each call returning an RxJava 1
 * Observable that emits the parsed response or an error. The five POST methods share one path,
 * /main under the game's id. They differ only in the request body and in the DTO the reply is read
 * into, so the server can tell them apart only by the body's contents. init is the one GET and
 * targets /init.
 */
package com.jalsaza.enduser.purchase.instant.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Each gameId is substituted into {gameId} in the path, and the body object is serialized by
 * whatever converter the Retrofit instance was built with.
 */
public interface ApiBuyInstantGame {

    @POST("/web/instants/rest/games/igf/{gameId}/main")
    Observable<StartInstantGameSessionDTO> startInstantGameSession(@Body StartInstantGameSessionBody startInstantGameSessionBody, @Path("gameId") String gameId);

    @POST("/web/instants/rest/games/igf/{gameId}/main")
    Observable<EndInstantGameSessionDTO> endInstantGameSession(@Body EndOrReplayInstantGameBody endOrReplayInstantGameBody, @Path("gameId") String gameId);

    @POST("/web/instants/rest/games/igf/{gameId}/main")
    Observable<StartPlayInstantGameDTO> startPlayInstantGame(@Body StartPlayInstantGameBody startPlayInstantGameBody, @Path("gameId") String gameId);

    /**
     * Sends the same body type as the end calls, but the reply is read as StartPlayInstantGameDTO,
     * the same shape startPlayInstantGame returns.
     */
    @POST("/web/instants/rest/games/igf/{gameId}/main")
    Observable<StartPlayInstantGameDTO> replayInstantGame(@Body EndOrReplayInstantGameBody endOrReplayInstantGameBody, @Path("gameId") String gameId);

    @POST("/web/instants/rest/games/igf/{gameId}/main")
    Observable<EndPlayInstantGameDTO> endPlayInstantGame(@Body EndOrReplayInstantGameBody endOrReplayInstantGameBody, @Path("gameId") String gameId);

    /**
     * Void means no response body is parsed, so subscribers learn only whether the request
     * succeeded or failed.
     */
    @GET("/web/instants/rest/games/igf/{gameId}/init")
    Observable<Void> init(@Path("gameId") String gameId);
}
