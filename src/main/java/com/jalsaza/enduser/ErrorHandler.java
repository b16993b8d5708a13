package com.jalsaza.enduser;

/**
 * Implemented by ErrorHandlerImp, which needs a live Activity to report anything.
 */
public interface ErrorHandler {
    /**
     * Handle the given exception
     *
     * @param e the exception to handle
     * @return <code>true</code> if the exception was handled, <code>false</code> otherwise
     */
    boolean error(Throwable e);
}
