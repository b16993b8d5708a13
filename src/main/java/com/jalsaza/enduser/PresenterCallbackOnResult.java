package com.jalsaza.enduser;

/**
 * Delivers a task's result; T is the result type.
 */
public interface PresenterCallbackOnResult<T> {
    /**
     * Called when there is some result from the requested task
     * @param result The result from the task
     */
    void onResult(T result);
}
