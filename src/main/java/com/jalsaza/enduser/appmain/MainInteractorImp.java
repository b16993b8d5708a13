/*
 * Fetches update metadata for the presenter. It builds the info URL from a string resource, runs
 * the request on a new thread and delivers the result on the main thread through
 * DefaultSubscriber, which gets both the listener and the ErrorHandler.
 */
package com.jalsaza.enduser.appmain;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.appmain.updater.UpdateInfo;

public class MainInteractorImp implements MainInteractor {

    private static final String TAG = "MainInteractorImp";

    private final ErrorHandler errorHandler;
    private final APIMain api;
    private final NSchedulers schedulers;

    public MainInteractorImp(ErrorHandler errorHandler,
                             APIMain apiMain,
                             NSchedulers schedulers) {
        this.errorHandler = errorHandler;
        this.api = apiMain;
        this.schedulers = schedulers;
    }

    @Override
    public Task getUpdateInfo(UpdateInfoListener onUpdateInfoListener) {
        // The URL is the configured update host followed by "/app/info.json"; the subscription is
        // wrapped in a TaskImp so the presenter can end it later.
        return new TaskImp(api.testDownloadVersion(App.get().getString(R.string.host_updates) + "/app/info.json")
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(new DefaultSubscriber<UpdateInfo>(onUpdateInfoListener, errorHandler)));
    }
}
