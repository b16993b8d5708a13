/*
 * Adapts an rx Subscriber to the presenter callback interfaces. At each event it checks which
 * optional callbacks the listener also implements, and it keeps the listener and ErrorHandler
 * fixed from construction.
 */
package com.jalsaza.enduser;

import rx.Subscriber;

/**
 * Hands each result to the listener's onResult. An error goes first to the listener when it is
 * also a PresenterCallbackErrorHandler; if that does not handle it (returns false), or the
 * listener has no error callback, the ErrorHandler gets it. A listener that is also a
 * PresenterCallbackOnCompleted is told when the stream completes.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    private final PresenterCallbackOnResult<T> listener;
    private final ErrorHandler errorHandler;

    public DefaultSubscriber(PresenterCallbackOnResult<T> listener, ErrorHandler errorHandler) {
        this.listener = listener;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onNext(T result) {
        listener.onResult(result);
    }

    @Override
    public void onError(Throwable e) {
        // The && short-circuits, so the listener's onError runs only when it implements the
        // interface. A false return falls through to the ErrorHandler, so every error reaches one
        // of the two.
        boolean handled = listener instanceof PresenterCallbackErrorHandler
                && ((PresenterCallbackErrorHandler) listener).onError(e);
        if (!handled) {
            errorHandler.error(e);
        }
    }

    @Override
    public void onCompleted() {
        // A listener without PresenterCallbackOnCompleted gets no completion signal, and nothing
        // else happens on completion.
        if (listener instanceof PresenterCallbackOnCompleted) {
            ((PresenterCallbackOnCompleted) listener).onCompleted();
        }
    }
}
