/*
 * Implements the limits operations on top of LimitsAPI with RxJava. Each call builds an Observable
 * chain that runs the request on a new thread and delivers the outcome on the main thread.
 * Delivery goes through a DefaultSubscriber that wraps the listener and the shared ErrorHandler.
 * The resulting Subscription is returned inside a TaskImp. Both calls take the user ID from the
 * stored account preference; neither reads its userID parameter.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.login.NLSPreference;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class LimitsInteractorImpl implements LimitsInteractor {

    private LimitsAPI walletApi;
    private NSchedulers schedulers;
    private ErrorHandler errorHandler;
    private NLSPreference account;

    public LimitsInteractorImpl(final LimitsAPI walletApi,
                                final NSchedulers schedulers,
                                final ErrorHandler errorHandler,
                                final NLSPreference account){
        this.walletApi = walletApi;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
        this.account = account;
    }

    @Override
    public Task getAllLimits(final String userID,final WalletGetLimitsListener callback) {
        // Player limits are fetched first and wrapped with no global limits yet. flatMap then
        // chains the global-limits request and fills that same wrapper, so the listener receives
        // one wrapper holding both lists. A failure in either request ends on the error path.
        Subscription subscription = walletApi.getPlayerLimits(account.getUserID())
                .subscribeOn(schedulers.newThread())
                .map(walletLimitsDTOs -> new WalletLimitsWrapper(walletLimitsDTOs, null))
                .flatMap(new Func1<WalletLimitsWrapper, Observable<? extends WalletLimitsWrapper>>() {
                    @Override
                    public Observable<? extends WalletLimitsWrapper> call(WalletLimitsWrapper walletLimitsWrapper) {
                        return walletApi.getGlobalLimits()
                                .map(walletLimitsDTOs -> { walletLimitsWrapper.setGlobalLimits(walletLimitsDTOs); return walletLimitsWrapper;});

                    }
                })
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(callback, errorHandler));
        return new TaskImp(subscription);
    }

    @Override
    public Task setPlayerLimits(double dailySum, double weeklySum, final String userID, final WalletSetLimitsListener callback) {
        // Only non-negative sums become entries. For example, dailySum -1 and weeklySum 50 send
        // only a WEEKLY MAX_AMOUNT BUY entry of 50 EUR. Two negative sums send an empty list. Zero
        // counts as a value and is sent.
        List<LimitsObject> list = new ArrayList<>();
        if(dailySum>=0.0){
            LimitQuantity quantity = new LimitQuantity(dailySum, "EUR");
            list.add(new LimitsObject("MAX_AMOUNT", quantity, "BUY", "DAILY"));
        }
        if(weeklySum>=0.0){
            LimitQuantity quantity = new LimitQuantity(weeklySum, "EUR");
            list.add(new LimitsObject("MAX_AMOUNT", quantity, "BUY", "WEEKLY"));
        }
        // The API response is turned into its String form before delivery, to match the String
        // result type of WalletSetLimitsListener.
        Subscription subscription = walletApi.setPlayerLimits(account.getUserID(), list).map(String::valueOf)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(callback, errorHandler));
        return new TaskImp(subscription);
    }
}
