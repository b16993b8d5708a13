/*
 * Retrofit endpoint that posts a player id and pin for email verification; the response body is
 * left untyped.
 */
package com.jalsaza.enduser.signup;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiEmailVerification {
    @POST("web/customer/rest/v1/verifications/email")
    Observable<Object> verifyEmail(@Body BodyEmailVerification body);
}
