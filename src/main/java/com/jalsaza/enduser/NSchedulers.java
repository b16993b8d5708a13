/*
 * Groups the RxJava 1 schedulers that callers pick between, one accessor per kind of thread.
 */
package com.jalsaza.enduser;

import rx.Scheduler;

public interface NSchedulers {

    Scheduler mainThread();

    Scheduler computation();

    Scheduler io();

    Scheduler newThread();

    Scheduler immediate();

    Scheduler timerThread();
}
