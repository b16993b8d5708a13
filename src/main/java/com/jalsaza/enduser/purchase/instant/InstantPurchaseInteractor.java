/*
 * Declares the instant game purchase: buyInstantGame starts the work and returns a Task, then
 * reports the resulting StartPlayInstantGameDTO or an error through a listener that combines the
 * presenter's result and error callbacks.
 */
package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.purchase.instant.api.StartPlayInstantGameDTO;

public interface InstantPurchaseInteractor {

    Task buyInstantGame(String gameId, int amount, String user_id,
                        InstantPurchaseInteractor.BuyInstantGameListener listener, double price);

    interface BuyInstantGameListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<StartPlayInstantGameDTO> {
    }
}
