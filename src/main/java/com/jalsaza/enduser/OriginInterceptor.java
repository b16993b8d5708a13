/*
 * Adds a fixed Origin header to each request passed down the chain and returns the downstream
 * response unchanged.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.login.NLSPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the web site's origin with every games API request, as the site's own pages do, so the
 * backend's origin check accepts the app's requests.
 */
public class OriginInterceptor implements Interceptor {

    private final String origin;

    public OriginInterceptor(String origin, NLSPreference account) {
        this.origin = origin;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces rather than appends, so an Origin already on the request is
        // overwritten and only one value is sent.
        return chain.proceed(chain.request().newBuilder()
                .header("Origin", origin)
                .build());
    }
}
