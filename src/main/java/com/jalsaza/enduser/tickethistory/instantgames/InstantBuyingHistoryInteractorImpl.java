/*
 * Loads one page of instant-game purchases for the logged-in user. The request runs on a new
 * thread and is mapped to InstantBuyingHistoryInfo; pages with no items are dropped before the
 * callbacks move to the main thread. A single loadInProgress flag blocks overlapping loads, and
 * every terminal callback, as well as ending the Task, clears it.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.tickethistory.instantgames.api.APIInstantsBuyingHistory;
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class InstantBuyingHistoryInteractorImpl implements InstantBuyingHistoryInteractor {
    /**
     * Sent as the pageSize query value, so ten rows are requested per page.
     */
    public static final String PAGE_SIZE = "10";
    private ErrorHandler errorHandler;
    private APIInstantsBuyingHistory api;
    private NSchedulers schedulers;
    private NLSPreference account;
    /**
     * Set on the calling thread and cleared in the main-thread callbacks; isLoadInProgress exposes
     * it.
     */
    private boolean loadInProgress = false;

    public InstantBuyingHistoryInteractorImpl(ErrorHandler errorHandler,
            APIInstantsBuyingHistory apiInstantsBuyingHistory, NSchedulers schedulers,
            NLSPreference lsAccount) {
        this.errorHandler = errorHandler;
        this.api = apiInstantsBuyingHistory;
        this.schedulers = schedulers;
        this.account = lsAccount;
    }

    @Override
    public Task getInstantBuyingHistory(int nextPage,
            final InstantBuyHistoryListener listener) {
        // A second call before the first finishes throws, so callers such as the presenter check
        // isLoadInProgress first.
        if (loadInProgress) {
            throw new RuntimeException(
                    "Previous ticket buy history loading job is still in progress !!!");
        }
        loadInProgress = true;
        Subscription subscription = api
                .instantBuyingHistoryByPage(account.getUserID(), Integer.toString(nextPage), PAGE_SIZE)
                .subscribeOn(schedulers.newThread())
                .map(dtoTicketBuyingHistory -> new InstantBuyingHistoryInfo(dtoTicketBuyingHistory))
                .filter(instantBuyingHistoryInfo -> !instantBuyingHistoryInfo.instantPurchaseInfoList.isEmpty())
                .observeOn(schedulers.mainThread())
                .subscribe(instantBuyingHistoryInfo -> {
                    // Cleared before the listener runs, so a listener that starts the next page at
                    // once gets past the guard.
                    loadInProgress = false;
                    listener.onResult(instantBuyingHistoryInfo);
                },
                throwable -> {
                    // Errors go to the shared handler, not to listener.onError, and still end with
                    // onComplete, so the presenter moves past the failed page.
                    loadInProgress = false;
                    errorHandler.error(throwable);
                    listener.onComplete();
                },
                () -> {
                    loadInProgress = false;
                    listener.onComplete();
                });
        // Ending the returned Task stops delivery of this page's callbacks and frees the loading flag.
        return new TaskImp(Subscriptions.from(subscription, Subscriptions.create(() -> loadInProgress = false)));
    }

    @Override
    public boolean isLoadInProgress() {
        return loadInProgress;
    }
}
