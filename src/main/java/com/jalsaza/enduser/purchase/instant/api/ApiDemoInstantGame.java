/*
 * Retrofit interface for the demo variant of the instant-game calls, mirroring ApiBuyInstantGame
 * with the path ending in /demo instead of /main. It has four POST methods on one shared path and
 * no replay or init call. The request and response types match the paid interface, so the same
 * DTOs serve both modes.
 */
package com.jalsaza.enduser.purchase.instant.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiDemoInstantGame {

    @POST("/web/instants/rest/games/igf/{gameId}/demo")
    Observable<StartInstantGameSessionDTO> startInstantGameSession(@Body StartInstantGameSessionBody startInstantGameSessionBody, @Path("gameId") String gameId);

    @POST("/web/instants/rest/games/igf/{gameId}/demo")
    Observable<EndInstantGameSessionDTO> endInstantGameSession(@Body EndOrReplayInstantGameBody endOrReplayInstantGameBody, @Path("gameId") String gameId);

    @POST("/web/instants/rest/games/igf/{gameId}/demo")
    Observable<StartPlayInstantGameDTO> startPlayInstantGame(@Body StartPlayInstantGameBody startPlayInstantGameBody, @Path("gameId") String gameId);

    /**
     * Uses the same body type as endInstantGameSession, so only the body's field values
     * distinguish the two requests on this shared path.
     */
    @POST("/web/instants/rest/games/igf/{gameId}/demo")
    Observable<EndPlayInstantGameDTO> endPlayInstantGame(@Body EndOrReplayInstantGameBody endOrReplayInstantGameBody, @Path("gameId") String gameId);

}
