/*
 * Supplies the schedulers callers choose for subscribing and observing. All of them except
 * timerThread delegate to the standard RxJava and RxAndroid schedulers.
 */
package com.jalsaza.enduser;

import java.util.concurrent.Executors;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 schedulers. The timer scheduler runs on its own daemon threads (one per busy worker, as
 * each overview card's loop blocks one), so ticks never wait for network work or for each other.
 */
public class NSchedulersImp implements NSchedulers {

    /**
     * Static, so every instance shares one pool. The cached pool reuses idle threads and grows
     * without bound, and its daemon threads do not keep the process alive.
     */
    private static final Scheduler TIMER = Schedulers.from(Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "NSchedulers-timer");
        thread.setDaemon(true);
        return thread;
    }));

    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler newThread() {
        return Schedulers.newThread();
    }

    @Override
    public Scheduler immediate() {
        return Schedulers.immediate();
    }

    @Override
    public Scheduler timerThread() {
        return TIMER;
    }
}
