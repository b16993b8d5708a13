/*
 * Retrofit endpoint that posts a new account as JSON and emits the created account.
 */
package com.jalsaza.enduser.signup;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface APISignUp {
    @POST("web/customer/rest/v1/customers")
    Observable<DTOCreatedAccount> saveAccount(@Body DTOMakeAccount makeAccount);
}
