/*
 * Declares two Retrofit GET endpoints, each returning an RxJava Observable: one loads a single
 * wager by its serial id, the other loads one draw of a game. Both put the app name in the first
 * path segment.
 */
package com.jalsaza.enduser.tickethistory.details.api;

import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;
import com.jalsaza.enduser.tickethistory.details.dto.DTOWagerDetails;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface APITicketBuyDetails {

    @GET("/web/{appname}/rest/dgs/v1/wagers/{serialId}")
    Observable<DTOWagerDetails> ticketBuyingDetails(
            @Path("appname") String appname,
            @Path("serialId") String serialId
    );

    /**
     * The query string repeats the expand parameter so that both results and addon expansions are
     * requested in one call.
     */
    @GET("/web/{appname}/rest/dgs/v1/games/{gameId}/draws/{drawId}/?expand=results&expand=addon")
    Observable<DrawInfoDTO> drawDetails(
            @Path("appname") String appname,
            @Path("gameId") String gameId,
            @Path("drawId") String drawId
    );
}
