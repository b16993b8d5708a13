/*
 * Retrofit endpoints that fetch update metadata from a full URL given by the caller, either parsed
 * into UpdateInfo or returned as a raw body, with no-cache forcing fresh responses.
 */
package com.jalsaza.enduser.appmain;

import com.jalsaza.enduser.appmain.updater.UpdateInfo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import rx.Observable;

public interface APIMain {
    @Headers("Cache-Control: no-cache")
    @GET
    Observable<UpdateInfo> testDownloadVersion(@Url String url);

    @Headers("Cache-Control: no-cache")
    @GET
    Call<ResponseBody> testResponseBodyDownloadVersion(@Url String url);
}
