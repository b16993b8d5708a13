/*
 * Presenter contract for the login screen: the user actions FragmentLogin forwards, back-press and
 * teardown hooks, plus the AppAuth token-response callback and new-intent handling it inherits.
 */
package com.jalsaza.enduser.login;

import com.jalsaza.enduser.ActionOnNewIntent;

import net.openid.appauth.AuthorizationService;

public interface LoginPresenter extends AuthorizationService.TokenResponseCallback, ActionOnNewIntent {
    void forgotPassword();

    void enterAsUnknownPlayer();

    void login();

    void signUp();

    boolean isBackPressedAllowed();

    void onDestroy();

    void successfulLogin();
}
