/*
 * Retrofit service that fetches an InstantOrder from a URL the caller supplies, as an RxJava
 * Observable, with a no-cache header on each request.
 */
package com.jalsaza.enduser.overview.API;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import rx.Observable;

@JsonIgnoreProperties(ignoreUnknown = true)
public interface OverviewAPI {
    @GET
    @Headers("Cache-Control: no-cache")
    Observable<InstantOrder> instantsOrder(@Url final String instantsOrderUrl);
}
