/*
 * Implements the loading-animation task as a delayed RxJava timer whose callback runs on the main
 * thread.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;

import java.util.concurrent.TimeUnit;

import rx.Completable;

public class AfterLoginInstantCheckerInteractorImpl implements AfterLoginInstantCheckerInteractor {
    private final NSchedulers schedulers;

    public AfterLoginInstantCheckerInteractorImpl(NSchedulers schedulers) {
        this.schedulers = schedulers;
    }

    // Shows the loading animation only if the check takes longer than three seconds
    @Override
    public Task createLoadingAnimationTask(LoadingAnimationTaskListener listener) {
        // The wait runs on the io scheduler and the listener fires on the main thread, so it may
        // touch views. The presenter ends this Task when a result comes back first.
        return new TaskImp(Completable
                .timer(3, TimeUnit.SECONDS)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(listener::startLoading));
    }

}
