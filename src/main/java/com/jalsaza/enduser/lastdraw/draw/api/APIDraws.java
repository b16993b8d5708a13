/*
 * Declares the Retrofit endpoints for draw data, each returning an RxJava Observable that performs
 * a GET when subscribed. Most URLs take the app name and game id as path segments, and some also
 * take a draw id. Variants of the same draw URL differ only in which `expand` query values they
 * send, and they map the response to the plain, GrossaFriday or last-draw DTO types. The
 * estimated-prize calls hard-code both the app segment and the game code.
 */
package com.jalsaza.enduser.lastdraw.draw.api;

import com.jalsaza.enduser.lastdraw.draw.dto.ActiveDrawsDTO;
import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;
import com.jalsaza.enduser.lastdraw.draw.dto.LastDrawDTO;
import com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday.GrossaFridayDrawInfoDTO;
import com.jalsaza.enduser.lastdraw.draw.dto.grossaFriday.GrossaFridayLastDrawDTO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface APIDraws {
    /**
     * Asks for results and addon data to be expanded, without prize categories.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/{drawId}/?expand=results&expand=addon")
    Observable<DrawInfoDTO> draw(@Path("appname") String appName, @Path("gameId") String gameId, @Path("drawId") String drawId);

    /**
     * Same URL as draw, but also expands prize categories.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/{drawId}/?expand=prizecategories&expand=results&expand=addon")
    Observable<DrawInfoDTO> draw649(@Path("appname") String appName, @Path("gameId") String gameId, @Path("drawId") String drawId);

    /**
     * Sends no expand parameters, so the response carries only what the server returns by default.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/{drawId}")
    Observable<DrawInfoDTO> drawGrosaExtra(@Path("appname") String appName, @Path("gameId") String gameId, @Path("drawId") String drawId);

    /**
     * Maps the expanded draw into the GrossaFriday-specific DTO rather than DrawInfoDTO.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/{drawId}/?expand=results&expand=addon&expand=prizecategories")
    Observable<GrossaFridayDrawInfoDTO> drawGrossaFriday(@Path("appname") String appName, @Path("gameId") String gameId, @Path("drawId") String drawId);

    /**
     * Returns a list, since a game can have several active draws at once.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/active")
    Observable<List<ActiveDrawsDTO>> draws(@Path("appname") String appName, @Path("gameId") String gameId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than from the
     * base URL's path. The ticketId argument fills the {drawId} segment.
     */
    @GET("/web/lagrossa/rest/dgs/v1/games/LAGROSSACAT/draws/{drawId}/?expand=prizecategories&expand=results&expand=addon&expand=prizecategories")
    Observable<DrawInfoDTO> getEstimatedPrizeForLaGrossa(@Path("drawId") String ticketId);

    @GET("/web/lagrossa-weekly/rest/dgs/v1/games/GROSSAFRIDAY/draws/{drawId}/?expand=prizecategories&expand=results&expand=addon&expand=prizecategories")
    Observable<DrawInfoDTO> getEstimatedPrizeForGrossaFriday(@Path("drawId") String ticketId);

    @GET("/web/lagrossa-weekly/rest/dgs/v1/games/GROSSAEXTRA/draws/{drawId}/?expand=prizecategories&expand=results&expand=addon&expand=prizecategories")
    Observable<DrawInfoDTO> getEstimatedPrizeForGrossaExtra(@Path("drawId") String ticketId);

    /**
     * Same URL as last, but maps the response to the GrossaFriday DTO.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/last?expand=results&expand=addon")
    Observable<GrossaFridayLastDrawDTO> lastGrossaFriday(@Path("appname") String appName, @Path("gameId") String gameId);

    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/last?expand=results&expand=addon")
    Observable<LastDrawDTO> last(@Path("appname") String appName, @Path("gameId") String gameId);

    /**
     * Expands only results, leaving addon data out.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/last?expand=results")
    Observable<LastDrawDTO> lastShorten(@Path("appname") String appName, @Path("gameId") String gameId);

    /**
     * Uses the rest/v1 path rather than rest/dgs/v1 and is keyed only by draw id; the body is
     * mapped to a String.
     */
    @GET("web/{appname}/rest/v1/draws/{drawId}/estimatedjackpotamount")
    Observable<String> jackpot(@Path("appname") String appName, @Path("drawId") String drawId);

    /**
     * Asks for open draws rather than active ones, with the same list shape as draws.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/open")
    Observable<List<ActiveDrawsDTO>> openDraw(@Path("appname") String appName, @Path("gameId") String gameId);
}
