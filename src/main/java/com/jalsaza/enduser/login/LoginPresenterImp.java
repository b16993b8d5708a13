/*
 * Drives the login screen through an OpenID Connect authorization-code flow, with the view as its
 * only output. Data shared across steps lives in account: tokens, user id, names and the logged-in
 * flag. Two fields carry the rest: loginInProgress, which showProgress toggles together with the
 * spinner and touch blocking, and profileTask, the pending profile request that onDestroy ends.
 * The AppAuth service is shared with the interactor and disposed in onDestroy.
 */
package com.jalsaza.enduser.login;

import android.content.Intent;
import android.util.Base64;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.profile.DTOEditProfile;
import com.jalsaza.enduser.profile.EditProfileInteractor;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * OIDC login: the interactor opens the authorization page; the redirect comes back through
 * onNewIntent, the code is exchanged for tokens, the tokens and the user id (the id token's "sub")
 * are stored, the name is read from the profile and the user is logged in.
 */
public class LoginPresenterImp implements LoginPresenter {

    private static final String TAG = "LoginPresenterImp";

    private final LoginView view;
    private final LoginInteractor loginInteractor;
    private final EditProfileInteractor editProfileInteractor;
    private final NLSPreference account;
    private final NLSAnalytics analytics;
    private final AuthorizationService authorizationService;

    /**
     * True from the redirect until the login ends; back is blocked meanwhile.
     */
    private boolean loginInProgress;
    /**
     * The profile request started after the token exchange; kept so onDestroy can end it if it is
     * still running.
     */
    private Task profileTask;

    public LoginPresenterImp(LoginView view, LoginInteractor loginInteractor, EditProfileInteractor editProfileInteractor,
                             NLSPreference account, NLSAnalytics analytics, AuthorizationService authorizationService) {
        this.view = view;
        this.loginInteractor = loginInteractor;
        this.editProfileInteractor = editProfileInteractor;
        this.account = account;
        this.analytics = analytics;
        this.authorizationService = authorizationService;
    }

    /**
     * Only starts the flow; the result comes back as an intent to onNewIntent.
     */
    @Override
    public void login() {
        loginInteractor.login();
    }

    /**
     * Returns false when the intent carries neither an AppAuth response nor an exception, so the
     * caller can handle it as some other intent; true means it was consumed, even if only an error
     * was shown.
     */
    @Override
    public boolean onNewIntent(Intent intent) {
        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        AuthorizationException exception = AuthorizationException.fromIntent(intent);
        if (response == null && exception == null) {
            return false;
        }
        // Only an exception is present: the flow failed or the user cancelled it.
        if (response == null) {
            // Closing the browser is not an error worth a dialog.
            if (!AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.equals(exception)) {
                Logger.e(TAG, "Authorization failed", exception, true);
                view.showErrorDialog(R.string.error_message, R.string.request_can_not_be_completed);
            }
            return true;
        }
        // Progress and back-blocking start before the exchange, so every exit of
        // onTokenRequestCompleted must clear them.
        showProgress(true);
        // This presenter is the token callback, so the result arrives in onTokenRequestCompleted.
        authorizationService.performTokenRequest(response.createTokenExchangeRequest(), this);
        return true;
    }

    /**
     * Succeeds only when a response arrived and its id token yields a subject; a null response, a
     * missing or malformed id token, or a missing sub claim all end in the same error dialog.
     */
    @Override
    public void onTokenRequestCompleted(TokenResponse response, AuthorizationException ex) {
        String subject = null;
        if (response != null) {
            try {
                subject = getSubject(response.idToken);
            } catch (Exception e) {
                Logger.e(TAG, "Unreadable id token", e, true);
            }
        }
        // ex may be null here when a response arrived but its id token could not be read; that
        // failure was already logged above.
        if (subject == null) {
            Logger.e(TAG, "Token request failed", ex, true);
            showProgress(false);
            view.showErrorDialog(R.string.error_message, R.string.request_can_not_be_completed);
            return;
        }
        final String userId = subject;
        // Tokens and user id are stored before the profile fetch; if that fetch fails, onError
        // rolls them back with cleanAfterLogout.
        account.setToken(response.accessToken);
        account.setRefreshToken(response.refreshToken);
        account.setUserID(userId);

        profileTask = editProfileInteractor.getProfileWithUserId(new EditProfileInteractor.GetProfileListener() {
            @Override
            public boolean onError(Throwable e) {
                // The interactor has already passed the error to the ErrorHandler.
                account.cleanAfterLogout();
                // Clears the spinner, touch blocking and back-blocking so the user can try again.
                showProgress(false);
                return true;
            }

            // Stores the names and registers the user with analytics before the account is marked
            // logged in.
            @Override
            public void profile(DTOEditProfile result) {
                account.setFirstName(result.firstName);
                account.setLastName(result.lastName);
                analytics.loginUserEMMA(userId, result.email);
                successfulLogin();
            }
        }, userId);
    }

    /**
     * The id token is a JWT; its middle part is the Base64url JSON claim set.
     */
    private static String getSubject(String idToken) throws Exception {
        // Index 1 is the payload: for "h.p.s" claims is "p". A token with no dot throws
        // ArrayIndexOutOfBoundsException and a null token throws NullPointerException; the caller
        // catches both as parse failures.
        String claims = idToken.split("\\.")[1];
        // JWT segments use the URL-safe alphabet without '=' padding, so these flags must match;
        // input that does not decode throws IllegalArgumentException.
        byte[] json = Base64.decode(claims, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // getString throws JSONException when sub is absent, which the caller treats like any
        // other unreadable token.
        return new JSONObject(new String(json, StandardCharsets.UTF_8)).getString("sub");
    }

    /**
     * Marks the account logged in and, when the PIN is enabled but none is set yet, sends the user
     * to set one instead of finishing.
     */
    @Override
    public void successfulLogin() {
        account.setLoggedIn(true);
        showProgress(false);
        if (account.isPinEnabled() && !account.isPinSet()) {
            view.navigateToPinSetupFragment();
        } else {
            view.loginIsSuccessful();
        }
    }

    /**
     * The single place that keeps loginInProgress, the spinner and touch blocking in step; change
     * them only through here.
     */
    private void showProgress(boolean show) {
        loginInProgress = show;
        view.showProgressAnimation(show);
        view.disableTouch(show);
    }

    @Override
    public void signUp() {
        view.navigateToSignUpScreen();
    }

    @Override
    public void forgotPassword() {
        view.navigateToForgotPassword();
    }

    @Override
    public void enterAsUnknownPlayer() {
        view.doEnterAsUnknownPlayer();
    }

    /**
     * Back is refused between the redirect and the end of the login.
     */
    @Override
    public boolean isBackPressedAllowed() {
        return !loginInProgress;
    }

    /**
     * Ends a profile request that has not finished, drops the reference, then disposes the AppAuth
     * service, which this presenter never recreates.
     */
    @Override
    public void onDestroy() {
        if (profileTask != null && !profileTask.isEnded()) {
            profileTask.end();
        }
        profileTask = null;
        authorizationService.dispose();
    }
}
