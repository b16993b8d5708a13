/*
 * Retrofit interface for the customer profile endpoints, each returning an RxJava 1 Observable. It
 * can fetch by the fixed me path (deprecated) or by customer id, and it updates with a PUT.
 */
package com.jalsaza.enduser.profile;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface APIEditProfile
{
	@Deprecated
	@GET("web/customer/rest/v1/customers/me")
	Observable<DTOEditProfile> getProfile();

	@GET("web/customer/rest/v1/customers/{id}")
	Observable<DTOEditProfile> getProfileWithUserId(@Path("id") String customerId);

	@PUT("web/customer/rest/v1/customers/{id}/mobile")
	Observable<String> updateProfile(@Path("id")String customerId, @Body DTOEditProfileUpdate profile);

}
