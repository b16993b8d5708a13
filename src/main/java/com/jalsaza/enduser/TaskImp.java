/*
 * Adapts one Subscription to the Task interface. isEnded reports the subscription's own state.
 */
package com.jalsaza.enduser;

import rx.Subscription;

/**
 * Task backed by an rx Subscription: ending the task unsubscribes, which stops the request and
 * any further callbacks.
 */
public class TaskImp implements Task {

    private final Subscription subscription;

    public TaskImp(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void end() {
        // The check makes end() a no-op once the subscription is already unsubscribed, so calling
        // it twice is harmless.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isEnded() {
        return subscription.isUnsubscribed();
    }
}
