/*
 * Retrofit interface that reads and replaces a customer's list of message preferences at one URL,
 * keyed by customer id, using GET and PUT.
 */
package com.jalsaza.enduser.profile;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface APIUserMessagesPreferences
{
	@GET("web/customer/rest/v1/messages-preferences/{id}")
	Observable<List<DTOMessagePreferences>> getMessagePreferences(@Path("id") String customerId);

	/**
	 * The whole list is sent as the body, and the reply comes back as a String.
	 */
	@PUT("web/customer/rest/v1/messages-preferences/{id}")
	Observable<String> updateMessagePreferences(@Body List<DTOMessagePreferences> profile, @Path("id")String customerId);

}
