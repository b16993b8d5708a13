/*
 * Fetches one page of purchase history through the API, converts it off the main thread and
 * delivers it on the main thread. A single loadInProgress flag allows only one load at a time. The
 * flag is cleared when the load emits, fails, completes, or its task is ended.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.tickethistory.drawgames.api.TicketBuyingHistoryAPI;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class TicketBuyingHistoryInteractorImp implements  TicketBuyingHistoryInteractor{

    private ErrorHandler errorHandler;
    private TicketBuyingHistoryAPI api;
    private NSchedulers schedulers;
    private boolean loadInProgress = false;

    public TicketBuyingHistoryInteractorImp(ErrorHandler errorHandler, TicketBuyingHistoryAPI api, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.api = api;
        this.schedulers = schedulers;
    }

    @Override
    public Task getTicketBuyingHistory(int pageNumber, TicketBuyHistoryListener listener) {
        // Callers must check isLoadInProgress first, as the presenter does, because a second start
        // while a load runs throws here.
        if (loadInProgress) {
            throw new RuntimeException("Previous ticket buy history loading job is still in progress !!!");
        }

        loadInProgress = true;
        // The request and the mapping run on a new thread. A page with an empty purchase list is
        // filtered out, so onResult is skipped and only onComplete reaches the listener. The
        // presenter relies on this to move past empty pages.
        Subscription subscription = api
                .ticketBuyingHistoryByPage(Integer.toString(pageNumber), "10")
                .subscribeOn(schedulers.newThread())
                .map(dtoTicketBuyingHistory -> new TicketBuyingHistoryInfo(dtoTicketBuyingHistory))
                .filter(ticketBuyingHistoryInfo -> !ticketBuyingHistoryInfo.ticketPurchaseInfoList.isEmpty())
                .observeOn(schedulers.mainThread())
                .subscribe(ticketBuyingHistoryInfo -> {
                    loadInProgress = false;
                    listener.onResult(ticketBuyingHistoryInfo);
                }, ex -> {
                    // A failure still ends in onComplete, after the ErrorHandler has the error, so
                    // the listener closes its loading state just as it does after a success.
                    loadInProgress = false;
                    errorHandler.error(ex);
                    listener.onComplete();
                }, () -> {
                    loadInProgress = false;
                    listener.onComplete();
                });
        // Ending the returned task unsubscribes from the request and frees the loading flag.
        return new TaskImp(Subscriptions.from(subscription, Subscriptions.create(() -> loadInProgress = false)));
    }

    @Override
    public boolean isLoadInProgress() {
        return loadInProgress;
    }
}
