/*
 * Implements both wallet fund requests the same way: the WalletApi call is subscribed on a new
 * thread and observed on the main thread, then handed to a DefaultSubscriber with the listener and
 * the shared ErrorHandler, and the subscription is wrapped in a TaskImp returned to the caller.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.Constants;
import com.jalsaza.enduser.wallet.api.WalletApi;
import com.jalsaza.enduser.wallet.dto.RedsysParamsBody;

/**
 * Runs the wallet fund requests on a new thread and reports back on the main thread.
 */
public class WalletFundInteractorImpl implements WalletFundInteractor {

    private final WalletApi walletApi;
    private final NSchedulers schedulers;
    private final ErrorHandler errorHandler;
    /**
     * Source of the user id for the limits request; getDepositParams takes its user id from the
     * caller instead.
     */
    private final NLSPreference account;

    public WalletFundInteractorImpl(WalletApi walletApi, NSchedulers schedulers, ErrorHandler errorHandler, NLSPreference account) {
        this.walletApi = walletApi;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
        this.account = account;
    }

    @Override
    public Task getWalletStatus(WalletLimitsListener callback) {
        // The user id is read from the account at call time, before the request starts, and the
        // limit type is always the deposit constant.
        return new TaskImp(walletApi.getWalletLimits(account.getUserID(), Constants.WALLET_DEPOSIT_LIMIT_TYPE, true)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(callback, errorHandler)));
    }

    @Override
    public Task getDepositParams(RedsysParamsBody body, String userId, RedSysParamsListener callback) {
        return new TaskImp(walletApi.getRedSysParams(body, userId)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(callback, errorHandler)));
    }
}
