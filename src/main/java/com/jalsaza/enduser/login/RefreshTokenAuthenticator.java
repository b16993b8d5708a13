/*
 * When a response asks for authentication, OkHttp calls authenticate. This class then gets a new
 * access token using the stored refresh token and retries the original request with a Bearer
 * Authorization header. The refresh is a separate blocking POST: getRequest builds it, and
 * getDTOAccessTokenRefresh parses the reply with Jackson. The new token is saved through
 * NLSPreference, which notifies its listeners. responseCount limits retries by walking the chain
 * of prior responses.
 */
package com.jalsaza.enduser.login;

import android.text.TextUtils;
import android.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalsaza.enduser.App;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

public class RefreshTokenAuthenticator implements Authenticator {
    private final static String TAG = "RefreshTokenAuthenticator";
    private NLSPreference account;

    public RefreshTokenAuthenticator(NLSPreference account) {
        this.account = account;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Logger.d(TAG, " ************authenticate************** ");

        // The count includes the current response. The first challenge gives 1; after two retries
        // it is 3. Returning null then tells OkHttp to stop and deliver the last response.
        if (responseCount(response) > 2) {
            Logger.d(TAG, " EXIT ************authenticate************** EXIT ");

            return null; // If we've failed 3 times, give up.
        }

        //Force to clean Access token.
        account.setToken(null);

        Request request = response.request();

        // This value is for updating the old access Token
        Request.Builder newRequestBuilder = request.newBuilder();


        // Blocks the thread running the authenticator until the token endpoint replies.
        DTOAccessTokenRefresh dtoAccessTokenRefresh = getDTOAccessTokenRefresh();

        if (!TextUtils.isEmpty(dtoAccessTokenRefresh.error)) {
            // Only "invalid_grant" aborts, with an unchecked SessionExpiredException that
            // propagates out of the OkHttp call. Any other error value falls through to storing
            // access_token.
            if ("invalid_grant".equals(dtoAccessTokenRefresh.error)) {
                // Refresh token has expired
                throw new SessionExpiredException(dtoAccessTokenRefresh.error_description, dtoAccessTokenRefresh.error);
            }
        }

        account.setToken(dtoAccessTokenRefresh.access_token);

        String newToken = "Bearer " + dtoAccessTokenRefresh.access_token;
        // header() replaces any existing Authorization value instead of adding a second one.
        Request request1 = newRequestBuilder.header("Authorization", newToken).build();

        return request1;
    }

    private Request getRequest() {

        String api_access = "web/access/oidc/token";


        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        // The refresh token and a redirect URI built from the host_api_lottery resource are sent
        // as a form-encoded body.
        RequestBody body = RequestBody.create(mediaType, "grant_type=refresh_token&refresh_token=" +account.getRefreshToken() +"&redirect_uri=" + App.get().getString(R.string.host_api_lottery) + "/web/customer/oidc/callback&=");
        // Client credentials go in a Basic header, Base64-encoded with NO_WRAP so no line break
        // ends up in the header value.
        Request request = new Request.Builder()
                .url(App.get().getString(R.string.host_api_lottery) + "/" + api_access)
                .post(body)
                .addHeader("content-type", "application/x-www-form-urlencoded")
                .addHeader("accept", "application/json")
                .addHeader("authorization", "Basic " + Base64.encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(), Base64.NO_WRAP))
                .addHeader("cache-control", "no-cache")
                .build();

        return request;
    }


    private DTOAccessTokenRefresh getDTOAccessTokenRefresh() throws IOException {
        // A fresh client has no authenticator configured, so a 401 from the token endpoint does
        // not come back into this method.
        OkHttpClient client = new OkHttpClient();

        Response responseCr = client.newCall(getRequest()).execute();
        ResponseBody res = responseCr.body();
        ObjectMapper objectMapper = new ObjectMapper();
        DTOAccessTokenRefresh dtoAccessTokenRefresh = objectMapper
                .readValue(res.string(), DTOAccessTokenRefresh.class);

        return dtoAccessTokenRefresh;
    }

    private int responseCount(Response response) {
        int result = 1;
        // Walks priorResponse links back to the first response, adding one for each earlier
        // attempt.
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
