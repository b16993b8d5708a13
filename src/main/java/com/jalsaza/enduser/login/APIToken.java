/*
 * A single Retrofit POST to the OIDC token path, with the body parsed into DTOAccessTokenRefresh.
 */
package com.jalsaza.enduser.login;

import retrofit2.http.POST;

import rx.Observable;

public interface APIToken {
    @POST("web/access/oidc/token")
    Observable<DTOAccessTokenRefresh> refresh();

}
