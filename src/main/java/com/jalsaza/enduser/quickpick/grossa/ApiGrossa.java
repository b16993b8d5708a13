/*
 * Retrofit service for the games backend. It covers game details, number lookups across retailers
 * or raffle numbers, retailer map details, active draws, and creating, listing and deleting number
 * reservations. Each call returns an RxJava Observable, so no request is sent until something
 * subscribes.
 */
package com.jalsaza.enduser.quickpick.grossa;

import com.jalsaza.enduser.lastdraw.draw.dto.ActiveDrawWithProperties;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiGrossa {

    @GET("/web/lagrossa-weekly/rest/v1/games/GROSSAFRIDAY")
    Observable<LaGrossaDetailsDTO> getGrossaFridayDetails();

    @GET("/web/lagrossa/rest/v1/games/LAGROSSACAT")
    Observable<LaGrossaDetailsDTO> getLaGrossaDetails();

    @GET("/web/lagrossa/rest/v1/retailers/search")
    Observable<FindNumberDTO> findNumber(@Query("number") String number);

    @GET("/web/lagrossa-weekly/rest/v1/games/GROSSAFRIDAY/rafflenumbers/number/{number}/info")
    Observable<FindGrossaNumbersDTO> findNumberGrossaFriday(@Path("number") String number);

    @GET("/web/rms/rest/v1/retailers/{retailerId}/mapDetails")
    Observable<RetailerMapDetailsDTO> getMapDetails(@Path("retailerId") String retailerId);

    @GET("/web/lagrossa/rest/v1/numbers/reservations")
    Observable<ReserveTicketResponseDTO[]> getReservedTickets();

    /**
     * Takes no arguments and sends no body; the Void observable only signals completion or error.
     */
    @DELETE("/web/lagrossa/rest/v1/numbers/reservations")
    @Headers("Content-Type: application/json")
    Observable<Void> deleteReservation();

    @POST("/web/lagrossa/rest/v1/numbers/reservations")
    Observable<ReserveTicketResponseDTO[]> reserveTickets(@Body ReserveTicketRequestBody[] requestBodies);

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
     * URL's path instead of the host root.
     */
    @GET("web/{appname}/rest/v1/games/{gameId}/draws/active")
    Observable<List<ActiveDrawWithProperties>> activeDrawsWithProperties(@Path("appname") String appname, @Path("gameId") String gameId);
}
