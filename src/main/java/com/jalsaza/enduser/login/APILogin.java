/*
 * Retrofit calls returned as RxJava observables: a GET of the customer record for a given id, and
 * a DELETE of the current session token that sends the token in the x-csrftoken header.
 */
package com.jalsaza.enduser.login;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface APILogin {

    @GET("web/customer/rest/v1/customers/{id}")
    Observable<Object> checkSession(@Path("id") String playerId);

    @DELETE("web/access/rest/v1/sessions/current/token")
    Observable<Object> logout(@Header("x-csrftoken") String token);

}
