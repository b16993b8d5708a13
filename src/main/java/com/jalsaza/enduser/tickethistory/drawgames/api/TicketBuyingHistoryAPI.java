/*
 * Declares the Retrofit endpoints for draw-game wager history: one returns a page of wagers as an
 * observable DTO, the other fetches lotto wagers with an untyped body.
 */
package com.jalsaza.enduser.tickethistory.drawgames.api;

import com.jalsaza.enduser.tickethistory.drawgames.dto.DTOTicketBuyingHistory;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TicketBuyingHistoryAPI {
    @GET("/web/wager-list/rest/v1/wagers")
    Observable<DTOTicketBuyingHistory> ticketBuyingHistoryByPage(
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize);

    @GET("/web/lotto/rest/dgs/v1/wagers")
    Observable<Object> ticketByHistoryDetail();
}
