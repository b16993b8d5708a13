/*
 * Retrofit declaration of a GET request for one retailer's map details; the retailer id fills the
 * URL path segment.
 */
package com.jalsaza.enduser.gmaps.storelocator.api;

import com.jalsaza.enduser.gmaps.storelocator.dto.DTOMapDetails;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface APIMapDetails {

    @GET("/web/rms/rest/v1/retailers/{retailerId}/mapDetails")
    Observable<DTOMapDetails> getMapDetails(@Path("retailerId") String retailerId);
}
