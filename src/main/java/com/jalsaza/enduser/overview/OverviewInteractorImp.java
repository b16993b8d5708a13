/*
 * Turns the instant-order request from OverviewAPI into a running subscription, wraps it in a Task
 * for the caller, and delivers callbacks through a DefaultSubscriber that also holds the shared
 * ErrorHandler.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.overview.API.OverviewAPI;

/**
 * Reads the instant-order file (its URL is the setting R.string.overview_instants_order_url) on a
 * new thread and reports on the main thread. The presenter falls back to the default order on
 * error.
 */
public class OverviewInteractorImp implements OverviewInteractor {

    private final ErrorHandler errorHandler;
    private final OverviewAPI api;
    private final NSchedulers schedulers;

    public OverviewInteractorImp(ErrorHandler errorHandler, OverviewAPI api, NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.api = api;
        this.schedulers = schedulers;
    }

    @Override
    public Task getInstantsOrder(InstantsOrderListener callback) {
        // The URL is read from resources on the calling thread before subscribing; the request
        // itself runs on a new thread, and its result or error reaches the callback on the main
        // thread, so the callback may touch views.
        return new TaskImp(api.instantsOrder(App.get().getString(R.string.overview_instants_order_url))
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<>(callback, errorHandler)));
    }
}
