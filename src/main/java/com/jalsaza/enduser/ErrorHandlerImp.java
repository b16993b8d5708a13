/*
 * Turns a failed call's Throwable into feedback for the user. error first requires a live
 * Activity, then tests in order for an offline network, an expired session of a logged-in user,
 * and an interrupted I/O; anything else gets the generic request-failed dialog. The
 * session-expired button wipes stored login state and navigates to the login fragment through the
 * context cast to FragmentController. The boolean result is true when a dialog was shown and false
 * when the error was dropped.
 */
package com.jalsaza.enduser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.SessionExpiredException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class ErrorHandlerImp implements ErrorHandler {
    private static final String TAG = "ErrorHandlerImp";

    private Context context;
    private final DialogManager dialogManager;
    private final NetworkManager networkManager;
    private final FragmentController fragmentController;
    private final NLSPreference preference;

    public ErrorHandlerImp(Context context,
                           NetworkManager networkManager,
                           DialogManager dialogManager,
                           NLSPreference preference) {
        this.context = context;
        this.networkManager = networkManager;
        this.dialogManager = dialogManager;
        // Requires the context to implement FragmentController; otherwise this cast throws
        // ClassCastException during construction.
        this.fragmentController = (FragmentController) context; //not safe
        this.preference = preference;
    }

    /**
     * False for a non-Activity context or for an Activity already finishing; in that case error
     * shows nothing.
     */
    private boolean isAppLive() {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    @Override
    public boolean error(Throwable e) {
        if (!isAppLive()) {
            Logger.e("ERROR HANDLER", "=============>>> ErrorHandler called with non Activity context !!!", true);
            return false;
        }

        // The network test runs first, so an unknown host while offline gets the no-internet
        // dialog even if the session has also expired.
        if (isNetworkError(e)) {
            dialogManager.noInternetDialog(new DialogActionListener() {
                @Override
                public void onClick() {
                    // Opens the system Wi-Fi settings screen; the null second listener leaves the
                    // other choice with no action here.
                    context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            }, null);

        } else if (preference.isLoggedIn() && isSessionExpired(e)) {
            // Reached only for a logged-in user, so a 401 while logged out falls through to the
            // generic dialog.
            dialogManager.errorDialog(R.string.session_expired_login_again, new DialogActionListener() {
                @Override
                public void onClick() {
                    // The flag and both tokens are cleared before navigating. The action names the
                    // login fragment class as fragment, tag and back-stack name, and sets
                    // clearFragmentBackStack to true.
                    preference.setLoggedIn(false);
                    preference.setRefreshToken(null);
                    preference.setToken(null);
                    fragmentController.navigateTo(
                            new FragmentAction("com.jalsaza.enduser.login.FragmentLogin",
                                    "com.jalsaza.enduser.login.FragmentLogin",
                                    "com.jalsaza.enduser.login.FragmentLogin",
                                    true));
                }
            });
        } else if (e instanceof InterruptedIOException) {
            // interrupted requests are not reported to the user
            Logger.e("ERROR HANDLER", "=============>>> ErrorHandler called with non Activity context !!!", true);
            // Interrupted I/O yields false with only a log line, so the caller sees it as
            // unhandled.
            return false;
        } else {
            // Also reached for an UnknownHostException while the network is available.
            dialogManager.showRequestCannotBeCompletedErrorDialog(null);
        }
        return true;
    }


    /**
     * SessionExpiredException and status 401 always count as expired. Status 400 counts only when
     * the request URL's error_description is Login required, and 403 only when the error body
     * contains AUTHENTICATION_REQUIRED. Every other case returns false.
     */
    private boolean isSessionExpired(Throwable e) {
        if (e instanceof SessionExpiredException) {
            return true;
        }

        if (!(e instanceof HttpException)) {
            return false;
        }

        HttpException httpException = (HttpException) e;

        if (httpException.code() == 400) {
            Response response = httpException.response();
            // Each link in the response, raw response, request and URL chain may be null, and any
            // null means not expired rather than an exception.
            if (response == null) {
                return false;
            }
            okhttp3.Response rawResponse = response.raw();
            if (rawResponse == null) {
                return false;
            }
            Request request = rawResponse.request();
            if (request == null) {
                return false;
            }
            HttpUrl url = request.url();
            if (url == null) {
                return false;
            }
            // Accepts both the spaced and the plus-joined spelling of the description; an empty or
            // absent parameter gives false.
            String errorDescription = url.queryParameter("error_description");
            return !TextUtils.isEmpty(errorDescription) && (errorDescription.equals("Login required")
                    || errorDescription.equals("Login+required"));
        } else if (httpException.code() == 403) {
            Response response = httpException.response();
            if (response == null) {
                return false;
            }
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                return false;
            }
            try {
                // string() consumes the body, so it cannot be read again afterwards. A read
                // failure is logged and falls through to the final false.
                String body = errorBody.string();
                return body != null && body.contains("AUTHENTICATION_REQUIRED");
            } catch (IOException e1) {
                Logger.e(TAG, "error:", e1, true);
            }
        } else if (httpException.code() == 401) {
            return true;
        }
        return false;
    }

    private boolean isNetworkError(Throwable e) {
        // An unknown host counts as a network error only when NetworkManager also reports no
        // network.
        return e instanceof UnknownHostException && !networkManager.isNetworkAvailable();
    }
}
