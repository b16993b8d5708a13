/*
 * Retrofit declaration of the retailer search: the query object is serialized as the POST body and
 * the response arrives as an RxJava Observable.
 */
package com.jalsaza.enduser.gmaps.storelocator.api;

import com.jalsaza.enduser.gmaps.storelocator.dto.DTORetailersQuery;
import com.jalsaza.enduser.gmaps.storelocator.dto.DTORetailersQueryResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface APIStoreLocator {

    /**
     * Retailers within the query's radius around its position.
     */
    @POST("/web/rms/rest/v1/retailers/search")
    Observable<DTORetailersQueryResponse> searchRetailers(@Body DTORetailersQuery query);
}
