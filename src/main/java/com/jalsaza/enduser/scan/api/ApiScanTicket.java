/*
 * Retrofit definition of the prize check: the app name and serial id fill the URL path, and the
 * parsed response arrives through an RxJava Observable.
 */
package com.jalsaza.enduser.scan.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiScanTicket {
	@GET("web/{appName}/rest/dgs/v1/wagers/{serialId}/hasprize")
	Observable<TicketResultDTO> hasPrize(@Path("appName") String appName, @Path("serialId") String serialId);
}
