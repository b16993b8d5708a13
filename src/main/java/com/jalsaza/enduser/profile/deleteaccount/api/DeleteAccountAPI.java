/*
 * Retrofit POST that deletes the customer named by the {id} path segment and emits no body.
 */
package com.jalsaza.enduser.profile.deleteaccount.api;

import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface DeleteAccountAPI {

    @POST("web/customer/rest/v1/customers/{id}/delete")
    Observable<Void> deleteAccount(@Path("id") String nls_id);

}
