/*
 * Contract for checking a scanned ticket for a user; the outcome reaches the caller through
 * ScanTicketListener.
 */
package com.jalsaza.enduser.scan;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.scan.api.TicketResultDTO;

public interface ScanTicketInteractor {

    Task checkScannedTicket(String userId, String scanTicket, ScanTicketListener callback);

    /**
     * A single listener receives both the error callback and the TicketResultDTO result.
     */
    interface ScanTicketListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<TicketResultDTO> {}
}
