/*
 * All requests through one instance share a single stored token. Before a call proceeds, that
 * token is added; after the response arrives, it is replaced if the response carries a new one.
 */
package com.jalsaza.enduser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor for the backend's CSRF protection: keeps the token the server last sent in
 * its x-csrftoken response header and sends it back on later requests that do not set the header
 * themselves (a request that does, e.g. logout, keeps its own).
 */
public class CSRFTokenInterceptor implements Interceptor {

    private static final String HEADER = "x-csrftoken";

    /**
     * Volatile so that calls on different threads see the latest token. It stays null until a
     * response first carries the header, so early requests go out without it.
     */
    private volatile String token;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once into a local, so the null check and the header use the same value even if
        // another call replaces the token meanwhile.
        String current = token;
        if (current != null && request.header(HEADER) == null) {
            request = request.newBuilder().header(HEADER, current).build();
        }
        Response response = chain.proceed(request);
        String received = response.header(HEADER);
        // A missing or empty header leaves the previous token in place.
        if (received != null && !received.isEmpty()) {
            token = received;
        }
        return response;
    }
}
