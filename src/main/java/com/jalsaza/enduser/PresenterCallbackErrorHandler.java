package com.jalsaza.enduser;

/**
 * Reports a failure of a requested task to the caller.
 */
public interface PresenterCallbackErrorHandler {
    /**
     * Called if an error has occurred
     * @param e The error that occurred
     * @return true if the error has been handled, false otherwise
     */
    boolean onError(Throwable e);
}
