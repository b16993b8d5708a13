package com.jalsaza.enduser;

/**
 * Signals that a requested task has finished.
 */
public interface PresenterCallbackOnCompleted {
    /**
     * Called when the requested task has finished
     */
    void onCompleted();
}
