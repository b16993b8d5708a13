/*
 * Contract for paged loading of instant-game purchase history. A caller checks isLoadInProgress,
 * starts one page and keeps the returned Task to cancel it; the listener receives any page result
 * and then onComplete.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;

public interface InstantBuyingHistoryInteractor {
    boolean isLoadInProgress();

    Task getInstantBuyingHistory(final int nextPage, final InstantBuyHistoryListener listener);

    interface InstantBuyHistoryListener
            extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<InstantBuyingHistoryInfo> {
        void onComplete();
    }
}
