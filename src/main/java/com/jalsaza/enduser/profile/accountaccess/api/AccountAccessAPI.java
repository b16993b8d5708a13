/*
 * Retrofit service for the self-exclude endpoint. disableAccount posts an exclusion period for a
 * customer, and its Void type means callers get no response data.
 */
package com.jalsaza.enduser.profile.accountaccess.api;

import com.jalsaza.enduser.profile.accountaccess.DTOExcludePeriod;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface AccountAccessAPI {
    /**
     * The id argument fills the {id} path segment.
     */
    @POST("web/customer/rest/v1/customers/{id}/self-exclude")
    Observable<Void> disableAccount(@Path("id") String id, @Body DTOExcludePeriod excludePeriod);
}
