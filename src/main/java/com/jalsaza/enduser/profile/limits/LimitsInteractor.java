/*
 * Declares the asynchronous limits operations: fetching the player's and the global limits, and
 * saving new daily and weekly amounts. Each call returns a Task and reports through a listener
 * that combines an error handler with a typed result callback.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;

public interface LimitsInteractor {


    interface WalletGetLimitsListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<WalletLimitsWrapper> {
    }

    interface WalletSetLimitsListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<String> {
    }

    /**
     * @param userID   NOT USED
     * @param callback callback to get result
     */
    public Task getAllLimits(String userID, WalletGetLimitsListener callback);

    public Task setPlayerLimits(double dailySum, double weeklySum, String userID, WalletSetLimitsListener callback);
}
