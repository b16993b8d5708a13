package com.jalsaza.enduser.purchase.instant;

import com.jalsaza.enduser.Task;

/**
 * Purchase instant game api interactor
 *
 */

public interface InstantGameInteractor {

    /**
     * @param serialId   serial id of the game to replay
     * @param listener   Result callback
     * @return a Task to control the replay.
     */
    Task replayInstantGame(String serialId, InstantPurchaseInteractor.BuyInstantGameListener listener);

    /**
     * @param listener   Result callback
     * @return a Task to control the request.
     */
    Task getDemoInstantGame(String gameCode, int variant, InstantPurchaseInteractor.BuyInstantGameListener listener);
}
