/*
 * Retrofit contract that changes a password with one PUT, putting the player id into the URL path
 * and sending a BodyChangePassword as the request body.
 */
package com.jalsaza.enduser.profile.changepassword.api;

import com.jalsaza.enduser.profile.changepassword.dto.BodyChangePassword;
import com.jalsaza.enduser.profile.changepassword.dto.DTOChangePassword;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface APIChangePassword {

    @PUT("/web/customer/rest/v1/customers/{player_Id}/password")
    Observable<DTOChangePassword> changePassword(@Path("player_Id") String playerId, @Body BodyChangePassword changePassword);

}
