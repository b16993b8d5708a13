/*
 * Contract for fetching a game's jackpot asynchronously: the result or error goes to the listener,
 * and the returned Subscription lets the caller cancel.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;

import rx.Subscription;

public interface PrizesInteractor {

    interface JackpotListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<String>  {}

    Subscription getJackpot(String appName, String gameid, JackpotListener jackpotListener);
}
