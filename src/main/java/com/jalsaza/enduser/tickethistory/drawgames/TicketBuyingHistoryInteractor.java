/*
 * Contract for loading ticket purchase history one page at a time. Results and the end of each
 * load go to the listener, and the returned Task can stop the load.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;

public interface TicketBuyingHistoryInteractor {
    Task getTicketBuyingHistory(int pageNumber, TicketBuyHistoryListener listener);
    boolean isLoadInProgress();

    interface TicketBuyHistoryListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<TicketBuyingHistoryInfo> {
        void onComplete();
    }
}
