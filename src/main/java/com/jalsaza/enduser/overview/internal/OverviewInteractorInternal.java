/*
 * Contract for the overview's data loading. One method loads the current draw info with its
 * jackpot and returns a task for the work in progress. The other delivers the most recent drawn
 * result. Both report through listener types that combine an error callback with a typed result
 * callback.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw;
import com.jalsaza.enduser.overview.OverviewActiveDrawsInfo;

public interface OverviewInteractorInternal {

    interface GameInfoDrawListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<OverviewActiveDrawsInfo>{}

    /**
     * isDestroy selects the scheduler the work is subscribed on; grossDraws selects which
     * active-draw source is queried when no open draw is found.
     */
    Task getGameInfoDraw(String gameId, String primaryGameId, GameInfoDrawListener listener, boolean isDestroy, boolean grossDraws);

    interface LastDrawListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<GameInfoDraw>{}

    /**
     * Returns nothing, so the caller receives no handle for this load.
     */
    void fetchDraws(String gameId, String primaryGameId, LastDrawListener listener);
}
