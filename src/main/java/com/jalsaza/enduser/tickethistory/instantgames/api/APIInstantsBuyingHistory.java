/*
 * Retrofit endpoint returning one page of a customer's instant-game plays as an RxJava Observable;
 * the customer id fills the path, and page number and size go as string query parameters.
 */
package com.jalsaza.enduser.tickethistory.instantgames.api;

import com.jalsaza.enduser.tickethistory.instantgames.dto.DTOInstantsBuyingHistory;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface APIInstantsBuyingHistory {

    @GET("/web/instants/rest/customers/{id}/plays")
    Observable<DTOInstantsBuyingHistory> instantBuyingHistoryByPage(
            @Path("id") String customerId,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize);

}
