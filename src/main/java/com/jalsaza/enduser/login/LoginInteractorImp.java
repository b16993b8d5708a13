/*
 * Starts an OpenID Connect authorization-code login through AppAuth. login() reads the endpoints,
 * client id, redirect URI and scope from the shared Configuration. It then builds an authorization
 * request that forces the login prompt. The request goes to the AuthorizationService with two
 * PendingIntents; both reopen ActivityMain, and the failure one carries a boolean extra.
 */
package com.jalsaza.enduser.login;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

public class LoginInteractorImp implements LoginInteractor {

    private APILogin login;
    private final NSchedulers schedulers;
    private final ErrorHandler errorHandler;
    private final Context context;
    private final AuthorizationService authorizationService;
    /**
     * Extra set to true only on the failure intent, the one thing that differs between the two
     * intents.
     */
    private static final String EXTRA_FAILED = "failed";

    public LoginInteractorImp(APILogin login, NSchedulers schedulers, ErrorHandler errorHandler,
                              Context context, AuthorizationService authorizationService) {

        this.login = login;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
        this.context = context;
        this.authorizationService = authorizationService;
    }

    @Override
    public void login() {

        Configuration mConfig = Configuration.getInstance(context);

        AuthorizationServiceConfiguration serviceConfig =
                new AuthorizationServiceConfiguration(
                        mConfig.getAuthEndpointUri(),
                        mConfig.getTokenEndpointUri(),
                        mConfig.getRegistrationEndpointUri());
        AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(
                        serviceConfig,
                        mConfig.getClientId(),
                        "code",
                        mConfig.getRedirectUri()).setScope(mConfig.getScope());
        authRequestBuilder.setLoginHint("loginHint");
        // Prompt.LOGIN asks the server to show its login form even when a session already exists
        // there.
        authRequestBuilder.setPrompt(AuthorizationRequest.Prompt.LOGIN);
        AuthorizationRequest authRequest = authRequestBuilder.build();

        Intent successIntent = new Intent(context, ActivityMain.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing ActivityMain in the
        // task when the result is delivered.
        successIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent failureIntent = new Intent(context, ActivityMain.class);
        failureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        failureIntent.putExtra(EXTRA_FAILED, true);

        PendingIntent completionPendingIntent;

        // From Android 12 (above API R) a PendingIntent must declare its mutability. FLAG_MUTABLE
        // lets AppAuth fill in the response data, and FLAG_UPDATE_CURRENT replaces the extras of a
        // matching earlier PendingIntent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            completionPendingIntent = PendingIntent.getActivity(context, 0, successIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // Older versions take no flags here, and a PendingIntent there is mutable by default.
            completionPendingIntent = PendingIntent.getActivity(context, 0, successIntent, 0);
        }

        PendingIntent errorPendingIntent;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // Request code 1 differs from the success intent's 0. Both intents target the same
            // ActivityMain component, and extras do not count when PendingIntents are matched, so
            // equal codes would give one shared PendingIntent.
            errorPendingIntent = PendingIntent.getActivity(context, 1, failureIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            errorPendingIntent = PendingIntent.getActivity(context, 1, failureIntent, 0);
        }

        // AppAuth opens the authorization page and later sends whichever PendingIntent matches the
        // outcome.
        authorizationService.performAuthorizationRequest(authRequest, completionPendingIntent, errorPendingIntent);
    }


}
