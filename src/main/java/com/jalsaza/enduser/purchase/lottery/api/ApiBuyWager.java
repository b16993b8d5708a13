/*
 * Retrofit interface for the purchase back end, with every call returning an rx Observable. It
 * covers wager purchases for each game, draw lookups, and the Grossa reservation purchase and
 * deletion.
 */
package com.jalsaza.enduser.purchase.lottery.api;

import com.jalsaza.enduser.lastdraw.draw.dto.DrawInfoDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiBuyWager {
    @POST("/web/lotto/rest/dgs/v1/wagers")
    Observable<DTOBuyWagerResponse> buyLotto649Ticket(@Body BodyBuyLotto649Wager body, @Header("X-NLS-Request-ID") String requestID);

    @POST("/web/keno/rest/dgs/v1/wagers")
    Observable<DTOLottoExpressBuyWager> buyLottoExpressTicket(@Body BodyLottoExpressWager body, @Header("X-NLS-Request-ID") String requestID);

    /**
     * Same endpoint as buyLottoExpressTicket; only the body and response types differ.
     */
    @POST("/web/keno/rest/dgs/v1/wagers")
    Observable<DTOSuper10BuyWager> buySuper10Ticket(@Body BodySuper10Wager body, @Header("X-NLS-Request-ID") String requestID);

    @POST("/web/pickx/rest/dgs/v1/wagers")
    Observable<DTOTrioBuyWagerResponse> buyTrioTicket(@Body BodyTrioWager body, @Header("X-NLS-Request-ID") String requestID);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @GET("web/lotto/rest/dgs/v1/games/{gameId}/draws/{drawId}")
    Observable<DTOLotto649DrawInfo> draw649(@Path("gameId") String gameID, @Path("drawId") String drawId);

    /**
     * The query string requests both the results and addon expansions; appName fills the first
     * service segment of the path.
     */
    @GET("web/{appname}/rest/dgs/v1/games/{gameId}/draws/{drawId}/?expand=results&expand=addon")
    Observable <DrawInfoDTO> draw(@Path("appname") String appName , @Path("gameId") String gameID, @Path("drawId") String drawId);

    /**
     * Sends no body and no request-ID header.
     */
    @POST("/web/lagrossa/rest/v1/numbers/reservations/buy")
    Observable<GrossaWagersDTO> buyGrossaTickets();

    @DELETE("/web/lagrossa/rest/v1/numbers/reservations")
    @Headers("Content-Type: application/json")
    Observable<Void> deleteReservation();

    @POST("/web/lagrossa-weekly/rest/v1/games/GROSSAFRIDAY/wagers")
    Observable<GrossaWagersDTO> buyGrossaFridayTickets(@Body List<BodyGrossaFridayWager> body, @Header("X-NLS-Request-ID") String requestID);
}
