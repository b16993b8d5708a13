package com.jalsaza.enduser.purchase.instant;

/**
 * Represents a callback for handling payment failure.
 */

public interface PresenterCallbackOnPaymentErrorHandler {

    /**
     * Is called in case of payment failure.
     */
    void onError(com.jalsaza.enduser.purchase.instant.api.Error error);
}
