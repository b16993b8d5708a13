/*
 * Declares a Retrofit endpoint that POSTs a reset request body and emits the untyped response as
 * an RxJava Observable.
 */
package com.jalsaza.enduser.login.forgotpassword.api;

import com.jalsaza.enduser.login.forgotpassword.dto.BodyResetPassword;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface APIResetPassword {

    @POST("/web/customer/rest/v1/password-resets")
    Observable<Object> resetPassword(@Body BodyResetPassword bodyResetPassword);

}
