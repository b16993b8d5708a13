/*
 * OkHttp interceptor that adds the token held by the NLSPreference given at construction to each
 * request as a Bearer Authorization header. It reads the token on every request, so a changed
 * token applies to later calls. With no token, the request goes on unchanged.
 */
package com.jalsaza.enduser.login;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements okhttp3.Interceptor {


    private NLSPreference account;

    public AuthenticationInterceptor(NLSPreference account) {
        this.account = account;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // TextUtils.isEmpty treats null and an empty string alike, so either one skips the header.
        if (!TextUtils.isEmpty(account.getToken())) {

            // header() replaces any Authorization value already on the request rather than adding
            // a second one.
            Request newAuthenticatedRequest = chain.request().newBuilder()
                    .header("Authorization", "Bearer " + this.account.getToken())
                    .build();

            return chain.proceed(newAuthenticatedRequest);
        }

        return chain.proceed(chain.request());

    }
}
