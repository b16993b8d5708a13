/*
 * Sends the disable-account request through AccountAccessAPI with RxJava. The request runs on
 * schedulers.newThread(), its outcome is observed on schedulers.mainThread(), and a
 * DefaultSubscriber built from the listener and the ErrorHandler receives it. The subscription is
 * returned wrapped in a TaskImp, so the caller holds a handle to the running request.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.profile.accountaccess.api.AccountAccessAPI;

public class AccountAccessInteractorImpl implements AccountAccessInteractor {

    private ErrorHandler errorHandler;
    private AccountAccessAPI accountAccessAPI;
    private NSchedulers schedulers;

    public AccountAccessInteractorImpl(ErrorHandler errorHandler, AccountAccessAPI accountAccessAPI, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.accountAccessAPI = accountAccessAPI;
        this.schedulers = schedulers;
    }

    @Override
    public Task disableAccountAccess(String userID, DTOExcludePeriod period, AccountAccessListener listener) {
        return new TaskImp(accountAccessAPI.disableAccount(userID, period)
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber(listener, errorHandler)));
    }
}
