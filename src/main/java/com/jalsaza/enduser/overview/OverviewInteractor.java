/*
 * Entry point for loading the instant game order; the call returns at once with a Task, while the
 * outcome arrives later on the listener.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.overview.API.InstantOrder;

public interface OverviewInteractor {

    interface InstantsOrderListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<InstantOrder> {
    }

    /**
     * Fetches the order of the instant game tiles from the instant-order file.
     */
    Task getInstantsOrder(InstantsOrderListener callback);
}
